package app.db.statement;

/**
 * SQL for the room_master_table.
 */
public abstract class RoomMasterTableSql {

    /** Builds a statement that stores the database identityHash in the row with id 42
     * of room_master_table, replacing any existing row.
     *
     * @param identityHash The database identityHash.
     * @return An insert or replace row query that inserts the identityHash.
     */
    public static String buildIdentityHashInsert(String identityHash) {
        // The fixed id 42 keeps this a single row, and each call replaces it.
        return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) " +
                "VALUES(42, '" + identityHash + "')";
    }
}
