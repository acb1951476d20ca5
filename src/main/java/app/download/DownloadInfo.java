/*
 * Tracks the state of one file download and updates it from the fetch library's listener
 * callbacks. Start and progress callbacks pass the byte counts to updateProgress. Error callbacks
 * turn the failure into a numeric code through setError, and completion or cancellation set the
 * status directly. The status field holds small codes: 1 on creation, 2 while bytes arrive, 8 on
 * completion, 16 on failure and -1 after cancellation. The getters derive failure, progress and
 * display text from that status and the byte counts. The nested Serializer writes and reads all
 * nine fields with kotlinx.serialization and skips any field that still holds its default.
 */
package app.download;

import android.app.Activity;

import app.downloader.FileUtils;
import app.fetch.Download;
import app.fetch.FetchError;
import app.fetch.FetchListener;
import app.fetch.net.DownloadBlock;
import app.fetch.net.ResponseInfo;
import logging.Logger;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Callbacks never check which download they are told about; each one applies that download's
 * values to this single object.
 */
public final class DownloadInfo implements FetchListener {

    public static final Companion Companion = new Companion(null);

    /**
     * Null until setRequestId is called; the serializer also treats null as this field's default.
     */
    private Integer requestId;

    private String url;

    private String uuid;

    /**
     * Read only by isFailed (16), isQueued (-1) and getStatus; every other method only writes it.
     */
    private int status;

    /**
     * HTTP code from the last error that carried a response; an error without a response leaves
     * the earlier value in place.
     */
    private int statusCode;

    /**
     * Both byte counts are written only by updateProgress, and only when the total is positive.
     */
    private long bytesTotal;

    private long bytesDownloaded;

    /**
     * Holds either an HTTP status or one of the internal codes -99, -98, 1000 or 1001 that onError
     * assigns; getErrorMessage passes it to the message mapper.
     */
    private int errorCode;

    /**
     * Null until setFilePath is called; getFile relies on that to return null.
     */
    private String filePath;

    @Override
    public void onWaitingNetwork(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        Logger.printer.debug("onWaitingNetwork");
    }

    @Override
    public void onStarted(Download download, List downloadBlocks, int totalBlocks) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(downloadBlocks, "downloadBlocks");
        Logger.printer.debug("onStarted");
        // Seeds progress from the download's current counts before any onProgress call arrives.
        updateProgress(download.getDownloaded(), download.getTotal());
    }

    @Override
    public void onResumed(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
    }

    @Override
    public void onRemoved(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        Logger.printer.debug("onRemoved");
    }

    @Override
    public void onQueued(Download download, boolean ignored) {
        Intrinsics.checkNotNullParameter(download, "download");
        Logger.printer.debug("onQueued");
    }

    @Override
    public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        Intrinsics.checkNotNullParameter(download, "download");
        Logger.printer.debug("onProgress");
        // The ETA and speed arguments are ignored; only the downloaded and total counts are
        // stored.
        updateProgress(download.getDownloaded(), download.getTotal());
    }

    @Override
    public void onPaused(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
    }

    @Override
    public void onError(Download download, FetchError fetchError, Throwable throwable) {
        boolean contains;
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(fetchError, "error");
        Logger.printer.debug("onError");
        Logger.printer.error(throwable);
        // The response code is stored before any check, so all the checks below read the field
        // rather than the response.
        ResponseInfo.Response response = fetchError.getResponse();
        if (response != null) {
            statusCode = response.getCode();
        }
        DownloadInfo fetchDownload = this;
        if (response != null) {
            // The list of client codes is consulted only when this error has a response. Example:
            // a response of 404 gives error code 404 and stops here.
            contains = ArraysKt.contains(HTTP_ERROR_CODES, statusCode);
        } else {
            contains = false;
        }
        if (contains) {
            fetchDownload.setError(fetchDownload.statusCode);
            return;
        }
        // This reads the stored field, so without a response an earlier 5xx value still matches.
        // Example: a response of 503 is not in the list but passes this range check and becomes
        // error code 503.
        int i = fetchDownload.statusCode;
        if (i >= 500 && i < 600) {
            fetchDownload.setError(fetchDownload.statusCode);
            return;
        }
        // Fallback when no HTTP code applies: unknown host gives -99, timeout or no network gives
        // -98, any of the three file errors gives 1001, and anything else gives 1000.
        int error_code = fetchError.getCode();
        if (error_code == FetchError.UNKNOWN_HOST.getCode()) {
            fetchDownload.setError(-99);
            return;
        }
        if (error_code == FetchError.CONNECTION_TIMED_OUT.getCode() || error_code == FetchError.NO_NETWORK_CONNECTION.getCode()) {
            fetchDownload.setError(-98);
            return;
        }
        if (error_code == FetchError.FILE_ALLOCATION_FAILED.getCode() || error_code == FetchError.FILE_NOT_CREATED.getCode() || error_code == FetchError.FILE_NOT_FOUND.getCode()) {
            fetchDownload.setError(1001);
        } else {
            fetchDownload.setError(1000);
        }
    }

    @Override
    public void onCancelled(Download fetchDownload) {
        Intrinsics.checkNotNullParameter(fetchDownload, "download");
        Logger.printer.debug("onCancelled");
        // Sets -1, the value that isQueued tests for and that setError then keeps.
        status = -1;
        // Deletes the file at the download's own path, not this object's filePath. The boolean
        // result of delete is ignored, so a missing file passes silently.
        new File(fetchDownload.getFilePath()).delete();
    }

    @Override
    public void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int totalBlocks) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(downloadBlock, "downloadBlock");
    }

    @Override
    public void onDeleted(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        // A deletion is handled exactly like a cancellation, including deleting the file.
        onCancelled(download);
    }

    @Override
    public void onCompleted(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        Logger.printer.debug("onCompleted");
        // Status 8 is not guarded; a later updateProgress call changes it back to 2.
        setCompleted();
    }

    public final boolean isFailed() {
        return status == 16;
    }

    public final int getErrorMessage(Activity activity) {
        // Passes the error code and the downloaded byte count to ErrorMessages.mapper and returns
        // whatever int it maps them to.
        return ErrorMessages.mapper.getErrorMessageRes(errorCode, bytesDownloaded,activity);
    }

    public final File getFile() {
        return filePath == null ? null : new File(filePath);
    }

    public final String getProgressText() {
        // The text is empty unless the total exceeds one byte. Otherwise both counts are formatted
        // by FileUtils.formatSize and joined with "/".
        if (bytesTotal > 1) {
            return FileUtils.formatSize(bytesDownloaded) + "/" + FileUtils.formatSize(bytesTotal);
        }
        return "";
    }

    public final int getProgress() {
        // An unknown total (zero or less) or a negative downloaded count reads as 0, which also
        // avoids dividing by zero below.
        if (bytesTotal <= 0 || bytesDownloaded < 0) {
            return 0;
        }
        // Example: 512 of 2048 bytes gives 51200 / 2048 = 25. A count above the total gives more
        // than 100, and a product that overflows long turns negative; both read as 0.
        int progress = (int) ((bytesDownloaded * 100) / bytesTotal);
        if (progress < 0 || progress > 100) {
            return 0;
        }
        return progress;
    }

    public final Integer getRequestId() {
        return requestId;
    }

    public final int getStatus() {
        return status;
    }

    public final String getUuid() {
        return uuid;
    }

    public final boolean isQueued() {
        // True only for status -1, which onCancelled sets.
        return status == -1;
    }

    public final void setCompleted() {
        status = 8;
    }

    public final void setError(int errorCode) {
        // A status of -1 is kept as it is and any other status becomes 16; the error code is
        // recorded in either case.
        if (!isQueued()) {
            status = 16;
        }
        this.errorCode = errorCode;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
        Logger.printer.debug("Setting file path: %s", filePath);
    }

    public final void setRequestId(Integer requestId) {
        this.requestId = requestId;
    }

    public final void updateProgress(long bytesDownloaded, long bytesTotal) {
        // A non-positive total is ignored, so the counts and the status stay as they were while
        // the size is unknown.
        if (bytesTotal <= 0) {
            return;
        }
        this.bytesTotal = bytesTotal;
        this.bytesDownloaded = bytesDownloaded;
        // The condition is false only for status 16. A failure therefore survives later progress,
        // while 1, 8 and -1 all become 2.
        if (!isFailed() || isQueued()) {
            status = 2;
        }
    }

    public DownloadInfo(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Status starts at 1 and a fresh random UUID identifies the download; uuid is the one
        // field the serializer requires.
        status = 1;
        uuid = UUID.randomUUID().toString();
        this.url = url;
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            // Returns the single Serializer instance built in its static initializer.
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Client-error codes that onError reports as they are; server errors are matched separately by
     * the 500–599 range check.
     */
    private static final int[] HTTP_ERROR_CODES = {404, 401, 407, 403, 408};

    /**
     * Elements 0 to 8 are requestId, url, uuid, status, statusCode, bytesTotal, bytesDownloaded,
     * errorCode and filePath. The descriptor, childSerializers, deserialize and write must all use
     * this same order.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public DownloadInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            int seen = 0;
            Integer requestId;
            String url;
            String uuid;
            int status;
            int statusCode;
            long bytesTotal;
            long bytesDownloaded;
            int errorCode;
            String filePath;
            // In sequential mode the decoder supplies every element in order, so all nine are read
            // and seen is set to 511, bits 0 to 8.
            if (beginStructure.decodeSequentially()) {
                requestId = beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null);
                url = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                uuid = beginStructure.decodeStringElement(descriptor, 2);
                status = beginStructure.decodeIntElement(descriptor, 3);
                statusCode = beginStructure.decodeIntElement(descriptor, 4);
                bytesTotal = beginStructure.decodeLongElement(descriptor, 5);
                bytesDownloaded = beginStructure.decodeLongElement(descriptor, 6);
                errorCode = beginStructure.decodeIntElement(descriptor, 7);
                filePath = beginStructure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, null);
                seen = 511;
            } else {
                // Otherwise the locals start at zero or null and the loop accepts elements in any
                // order. Each element read sets its bit in seen, so absent ones can be told apart
                // later.
                bytesDownloaded = 0L;
                filePath = null;
                requestId = null;
                url = null;
                uuid = null;
                bytesTotal = 0L;
                errorCode = 0;
                status = 0;
                statusCode = 0;
                boolean reading = true;
                while (reading) {
                    int index = beginStructure.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 is the decoder's signal that no elements remain.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            requestId = beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, requestId);
                            seen |= 1;
                            break;
                        case 1:
                            url = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, url);
                            seen |= 2;
                            break;
                        case 2:
                            uuid = beginStructure.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            status = beginStructure.decodeIntElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            statusCode = beginStructure.decodeIntElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            bytesTotal = beginStructure.decodeLongElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            bytesDownloaded = beginStructure.decodeLongElement(descriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            errorCode = beginStructure.decodeIntElement(descriptor, 7);
                            seen |= 128;
                            break;
                        case 8:
                            filePath = beginStructure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, filePath);
                            seen |= 256;
                            break;
                        default:
                            // Any index outside 0 to 8 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            beginStructure.endStructure(descriptor);
            // The seen-mask constructor replaces unread fields with their defaults and throws if
            // uuid, bit 4, was never read.
            return new DownloadInfo(seen, requestId, url, uuid, status, statusCode, bytesTotal, bytesDownloaded, errorCode, filePath, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts without checking, so an argument that is not a DownloadInfo throws
            // ClassCastException.
            encode(encoder, (DownloadInfo) obj);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void encode(Encoder encoder, DownloadInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // The fields are written between beginStructure and endStructure; write chooses which
            // of them to emit.
            DownloadInfo.write(value, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }

        private Serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order must match the descriptor indices; requestId, url and filePath are the
            // nullable elements.
            KSerializer nullable = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{nullable, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // Builds the descriptor with nine elements. The second argument marks an element
            // optional, and uuid is the only one that is not, which matches the check in the
            // seen-mask constructor.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norberen.FerrariDownloader.core.fetchdl.FetchDownloadStatus", serializer, 9);
            serialDescriptor.addElement("requestId", true);
            serialDescriptor.addElement("url", true);
            serialDescriptor.addElement("uuid", false);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("statusCode", true);
            serialDescriptor.addElement("bytesTotal", true);
            serialDescriptor.addElement("bytesDownloaded", true);
            serialDescriptor.addElement("errorCode", true);
            serialDescriptor.addElement("filePath", true);
            descriptor = serialDescriptor;
        }
    }

    // Used by the serializer; each bit of seen1 marks a field that was present in the input.
    public DownloadInfo(int seen1, Integer requestId, String url, String uuid, int status, int statusCode, long bytesTotal, long bytesDownloaded, int errorCode, String filePath, SerializationConstructorMarker serializationConstructorMarker) {
        // Without bit 4 (uuid), construction fails with a missing-field exception built from the
        // seen mask.
        if (4 != (seen1 & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 4, DownloadInfo.Serializer.INSTANCE.getDescriptor());
        }
        if ((seen1 & 1) == 0) {
            this.requestId = null;
        } else {
            this.requestId = requestId;
        }
        if ((seen1 & 2) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        this.uuid = uuid;
        if ((seen1 & 8) == 0) {
            // A missing status defaults to 1, the same value the public constructor sets; the
            // other missing fields default to 0 or null.
            this.status = 1;
        } else {
            this.status = status;
        }
        if ((seen1 & 0x10) == 0) {
            this.statusCode = 0;
        } else {
            this.statusCode = statusCode;
        }
        if ((seen1 & 0x20) == 0) {
            this.bytesTotal = 0L;
        } else {
            this.bytesTotal = bytesTotal;
        }
        if ((seen1 & 0x40) == 0) {
            this.bytesDownloaded = 0L;
        } else {
            this.bytesDownloaded = bytesDownloaded;
        }
        if ((seen1 & 0x80) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = errorCode;
        }
        if ((seen1 & 256) == 0) {
            this.filePath = null;
        } else {
            this.filePath = filePath;
        }
    }

    /**
     * Each element is skipped when it equals its default unless the encoder asks for defaults to
     * be written. The defaults are null, 1 for status and 0 otherwise. uuid is always written, and
     * the seen-mask constructor restores skipped fields to the same values on reading.
     */
    public static final void write(DownloadInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.requestId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.requestId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.url != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.url);
        }
        output.encodeStringElement(serialDesc, 2, self.uuid);
        // The default compared here is 1, not 0, to match the initial status.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.status != 1) {
            output.encodeIntElement(serialDesc, 3, self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.statusCode != 0) {
            output.encodeIntElement(serialDesc, 4, self.statusCode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.bytesTotal != 0) {
            output.encodeLongElement(serialDesc, 5, self.bytesTotal);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.bytesDownloaded != 0) {
            output.encodeLongElement(serialDesc, 6, self.bytesDownloaded);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.errorCode != 0) {
            output.encodeIntElement(serialDesc, 7, self.errorCode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.filePath != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.filePath);
        }
    }
}
