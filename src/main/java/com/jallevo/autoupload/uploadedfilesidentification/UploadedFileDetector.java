/*
 * Decides which local file targets already have a matching file in a remote folder, and filters a
 * stream of targets by that answer. The public methods only choose whether to keep present or
 * absent targets and which scheduler to use, with computation as the default. All of them go
 * through parallelFilterFileByExistence. A target matches a remote file when its base name is
 * contained in the remote name and the sizes are equal, and then either the modification time in
 * seconds agrees or the server's SHA-1 equals the locally computed checksum. That last test costs
 * a network call and a read of the local file.
 */
package com.jallevo.autoupload.uploadedfilesidentification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.jallevo.autoupload.cache.FileTarget;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.RemoteFile;
import com.jallevo.file.RemoteFolder;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.checksum.ChecksumCalculator;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action1;
import rx.internal.producers.SingleProducer;
import rx.schedulers.Schedulers;

public class UploadedFileDetector {

    private ChecksumApi checksumApi;
    private ChecksumCalculator checksumCalculator;

    @Inject
    public UploadedFileDetector(ChecksumApi checksumApi,
                                ChecksumCalculator checksumCalculator) {
        this.checksumApi = checksumApi;
        this.checksumCalculator = checksumCalculator;
    }

    public Observable<FileTarget> getFilesPresentOnBackend(@NonNull RemoteFolder remote,
                                                           @NonNull Observable<FileTarget> source,
                                                           @Nullable Action1<FileTarget> erroneousFileTargetCallback){
        return parallelFilterFileByExistence(remote, source, true, erroneousFileTargetCallback,
                Schedulers.computation());
    }

    public Observable<FileTarget> getFilesAbsentFromBackend(@NonNull RemoteFolder remote,
                                                            @NonNull Observable<FileTarget> source,
                                                            @Nullable Action1<FileTarget> erroneousFileTargetCallback){
        return parallelFilterFileByExistence(remote, source, false, erroneousFileTargetCallback,
                Schedulers.computation());
    }

    public Observable<FileTarget> getFilesPresentOnBackend(@NonNull RemoteFolder remote,
                                                           @NonNull Observable<FileTarget> source,
                                                           @Nullable Action1<FileTarget> erroneousFileTargetCallback,
                                                           Scheduler scheduler){
        return parallelFilterFileByExistence(remote, source, true, erroneousFileTargetCallback,
                scheduler);
    }

    public Observable<FileTarget> getFilesAbsentFromBackend(@NonNull RemoteFolder remote,
                                                            @NonNull Observable<FileTarget> source,
                                                            @Nullable Action1<FileTarget> erroneousFileTargetCallback,
                                                            Scheduler scheduler){
        return parallelFilterFileByExistence(remote, source, false, erroneousFileTargetCallback,
                scheduler);
    }

    private Observable<FileTarget> parallelFilterFileByExistence(@NonNull RemoteFolder remote,
                                                                 @NonNull Observable<FileTarget> source,
                                                                 boolean present,
                                                                 @Nullable Action1<FileTarget> erroneousFileTargetCallback,
                                                                 Scheduler scheduler){
        // Only file children of the folder take part in matching; subfolders are dropped before
        // any target is checked.
        List<RemoteFile> remoteFilesList = Stream.of(remote.children())
                .filter(CloudEntry::isFile)
                .map(CloudEntry::asFile)
                .toList();

        if(!remote.isFolder() || remoteFilesList == null){
            throw new IllegalArgumentException("Supplied File is not a folder.");
        }

        // With no remote files nothing can match. Asking for present targets yields an empty
        // stream; asking for absent ones returns the source unchanged, with no per-target work.
        if(remoteFilesList.isEmpty()){
            return present ? Observable.empty() : source;
        }

        // Each target gets its own inner observable subscribed on the scheduler, so checks for
        // different targets can run at once and results may leave in a different order than the
        // source emitted them. An exception from a check is sent as onError, which ends the whole
        // merged stream, not just that target.
        return source.flatMap(fileTarget -> Observable.create((Subscriber<? super FileTarget> subscriber) -> {
            try {
                if(localFileExistsInRemoteFolder(remoteFilesList, fileTarget) == present){
                    // SingleProducer emits the target once, when downstream requests it. Targets
                    // whose answer differs from the wanted one simply complete empty.
                    subscriber.setProducer(new SingleProducer<>(subscriber, fileTarget));
                } else if (erroneousFileTargetCallback != null){
                    // The callback runs on the scheduler's thread for every target whose presence
                    // differs from the wanted one.
                    erroneousFileTargetCallback.call(fileTarget);
                }
                subscriber.onCompleted();
            } catch (Exception error) {
                subscriber.onError(error);
            }
        }).onBackpressureBuffer().subscribeOn(scheduler));
    }

    boolean localFileExistsInRemoteFolder(List<? extends RemoteFile> children, FileTarget fileTarget) throws Exception {
        RemoteFile similarFile = findSimilarFile(children, fileTarget);
        // The checksum path is reached only when a similar file exists and the timestamps differ,
        // because || short-circuits. The local dateModified is compared against the remote time
        // truncated to whole seconds.
        return similarFile != null
                && (fileTarget.dateModified() == TimeUnit.MILLISECONDS.toSeconds(similarFile.lastModified().getTime())
                || fileContentsAreTheSame(fileTarget, similarFile));
    }

    private boolean fileContentsAreTheSame(FileTarget fileTarget, RemoteFile remoteFile) throws Exception {
        ChecksumResponse response = checksumApi.checksumFile(remoteFile.fileId());
        // A failed checksum call raises an ApiException, which surfaces as an error of the
        // filtering stream.
        if(!response.isSuccessful()){
            throw ApiException.fromResponse(response);
        }

        String fileChecksum = checksumCalculator.getFileChecksum(fileTarget.uri());
        return response.getSha1().equals(fileChecksum);
    }

    @Nullable
    private RemoteFile findSimilarFile(List<? extends RemoteFile> remoteFiles, FileTarget fileTarget) {
        // Example: for /DCIM/IMG_01.jpg, nameStart is 6 and nameEnd is 12, giving IMG_01. A remote
        // file named IMG_01 (1).jpg with the same size would then count as similar.
        int nameStart = fileTarget.filePath().lastIndexOf('/') + 1;
        int nameEnd = fileTarget.filePath().lastIndexOf('.');
        // Files without an extension keep their whole name
        if (nameEnd < nameStart) {
            // For /a.b/notes, the last dot (index 2) lies before nameStart (5), so the name runs
            // to the end of the path: notes.
            nameEnd = fileTarget.filePath().length();
        }
        String filename = fileTarget.filePath().substring(nameStart, nameEnd);

        // The first remote file in list order that passes both tests is returned, even if a later
        // one would be a closer match.
        for(RemoteFile remoteFile : remoteFiles){
            if(remoteFile.name().contains(filename)
                    && remoteFile.size() == fileTarget.fileSize()){
                return remoteFile;
            }
        }

        return null;
    }


}
