/*
 * Pools reusable query objects that record bound arguments in per-type arrays and later replay
 * them onto a real program. acquire takes the smallest pooled object whose capacity covers the
 * request, or creates one, and init sets its SQL and argument count; callers bind values by
 * 1-based index, bindTo copies them to a statement, and release puts the object back into the
 * shared pool, which trimPool keeps bounded. The static pool is shared by all threads and is
 * accessed only while synchronized on it.
 */
package app.db.statement;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class RoomSqlQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    /**
     * Keyed by capacity, so the pool holds at most one object per capacity; a release with an
     * already pooled capacity overwrites that entry.
     */
    static final TreeMap<Integer, RoomSqlQuery> statementPool = new TreeMap<>();

    final int capacity;
    private final int[] argTypes;
    final long[] longArgs;
    final double[] doubleArgs;
    final String[] stringArgs;
    final byte[][] blobArgs;
    private volatile String sql;
    int argCount;


    private RoomSqlQuery(int capacity) {
        this.capacity = capacity;
        // Each array has capacity + 1 slots because binding indices start at 1, leaving slot 0
        // unused. argTypes starts at 0, which matches no type tag, so bindTo skips an index that
        // was never bound.
        argTypes = new int[capacity + 1];
        longArgs = new long[capacity + 1];
        doubleArgs = new double[capacity + 1];
        stringArgs = new String[capacity + 1];
        blobArgs = new byte[capacity + 1][];
    }

    public static RoomSqlQuery acquire(String sql, int capacity) {
        synchronized (statementPool) {
            final Map.Entry<Integer, RoomSqlQuery> entry =
                    statementPool.ceilingEntry(capacity);
            if (entry != null) {
                statementPool.remove(entry.getKey());
                RoomSqlQuery query = entry.getValue();
                query.init(sql, capacity);
                return query;
            }
        }
        RoomSqlQuery query = new RoomSqlQuery(capacity);
        query.init(sql, capacity);
        return query;
    }

    public void release() {
        synchronized (statementPool) {
            statementPool.put(capacity, this);
            trimPool();
        }
    }

    // keeps the pool small by dropping the largest queries
    private static void trimPool() {
        // Trimming starts only above 15 entries and then drops the largest capacities until 10
        // remain, so 16 entries lose 6.
        if (statementPool.size() > 15) {
            int descSize = statementPool.size() - 10;
            Iterator<Integer> iter = statementPool.descendingKeySet().iterator();
            while (descSize-- > 0) {
                iter.next();
                iter.remove();
            }
        }
    }

    void init(String sql, int capacity) {
        this.sql = sql;
        // argCount is the requested count, which can be below a reused object's capacity, so
        // bindTo replays only indices 1 through argCount.
        this.argCount = capacity;
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        for (int index = 1; index <= argCount; index++) {
            switch (argTypes[index]) {
                case NULL:
                    statement.bindNull(index);
                    break;
                case LONG:
                    statement.bindLong(index, longArgs[index]);
                    break;
                case DOUBLE:
                    statement.bindDouble(index, doubleArgs[index]);
                    break;
                case STRING:
                    statement.bindString(index, stringArgs[index]);
                    break;
                case BLOB:
                    statement.bindBlob(index, blobArgs[index]);
                    break;
            }
        }
    }

    @Override
    public void bindNull(int index) {
        argTypes[index] = NULL;
    }

    @Override
    public void bindLong(int index, long value) {
        argTypes[index] = LONG;
        longArgs[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        argTypes[index] = DOUBLE;
        doubleArgs[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        argTypes[index] = STRING;
        stringArgs[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        argTypes[index] = BLOB;
        blobArgs[index] = value;
    }

    @Override
    public void clearBindings() {
        // Every index becomes NULL, so bindTo then binds null throughout; long and double slots
        // keep old values but are ignored under that tag.
        java.util.Arrays.fill(argTypes, NULL);
        java.util.Arrays.fill(stringArgs, null);
        java.util.Arrays.fill(blobArgs, null);
    }

    @Override
    public void close() {
        // no-op
    }

    /**
     * Type tags stored in argTypes; each bind method sets the tag that bindTo switches on.
     */
    private static final int NULL = 1;
    private static final int LONG = 2;
    private static final int DOUBLE = 3;
    private static final int STRING = 4;
    private static final int BLOB = 5;

}
