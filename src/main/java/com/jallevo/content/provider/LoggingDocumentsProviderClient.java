/*
 * Forwards every DocumentsProviderClient call to a delegate and reports each call through a string
 * logger. Each method hands runAndLog two functions: a block that calls the same method on the
 * delegate, and a callback that formats one line with the client, the arguments and the outcome.
 * runAndLog gets the client from the supplier once per call, runs the block, and passes the
 * callback either the return value or the thrown exception. For any failure other than
 * cancellation it then logs a stack trace. A checked FileNotFoundException crosses the Kotlin
 * function types through rethrow and reaches the caller unchanged.
 */
package com.jallevo.content.provider;

import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;
import android.os.ParcelFileDescriptor;

import com.jallevo.utils.StandardUtilsKt;

import java.io.FileNotFoundException;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoggingDocumentsProviderClient implements DocumentsProviderClient {
    /**
     * The supplier is invoked again on every call, so a supplier that returns a different client
     * each time sends each call to that client, and the log line names it.
     */
    private final Function0<DocumentsProviderClient> delegate;
    /**
     * Receives one formatted call line per operation and, after a failing call, a second string
     * holding the stack trace.
     */
    private final Function1<String, Unit> logger;

    public LoggingDocumentsProviderClient(Function0<? extends DocumentsProviderClient> delegate, Function1<? super String, Unit> logger) {
        // The raw casts only narrow the wildcard types. The supplier is only invoked for a client
        // and the logger is only given Strings, so the stored fields are used exactly as the
        // wildcards allow.
        this.delegate = (Function0) delegate;
        this.logger = (Function1) logger;
    }

    public LoggingDocumentsProviderClient(DocumentsProviderClient delegate, Function1<? super String, Unit> logger) {
        // Wraps a fixed client in a supplier that returns the same instance on every call, so all
        // calls go to one delegate.
        this((Function0<? extends DocumentsProviderClient>) () -> {
            return delegate;
        }, logger);
    }

    /**
     * Runs block against a freshly supplied client and reports the outcome through onResult before
     * returning or rethrowing it. The callback sees either the block's return value or the
     * Throwable it threw, never both, and always before any stack trace is logged.
     */
    private <T> T runAndLog(Function1<? super DocumentsProviderClient, ? extends T> block,
            Function2<? super DocumentsProviderClient, Object, Unit> onResult) {
        // This is fetched outside the try, so if the supplier itself fails, the failure propagates
        // without any log line. The same client object goes to both the block and the callback, so
        // the log names the client that actually ran the call.
        DocumentsProviderClient requestClient = this.delegate.invoke();
        T result;
        try {
            result = block.invoke(requestClient);
        } catch (Exception exception) {
            onResult.invoke(requestClient, exception);
            // A cancelled operation is reported only by its call line, ending in the exception's
            // toString, with no stack trace.
            if (!(exception instanceof OperationCanceledException)) {
                this.logger.invoke(StandardUtilsKt.printStackTraceToString(exception));
            }
            // The same exception object is rethrown. The block declares no checked exceptions, so
            // the compiler accepts this without a throws clause. A FileNotFoundException thrown
            // through rethrow therefore still reaches the public method's caller as itself.
            throw exception;
        } catch (Throwable error) {
            // Errors are reported as the call's outcome, followed by their stack trace
            onResult.invoke(requestClient, error);
            this.logger.invoke(StandardUtilsKt.printStackTraceToString(error));
            throw error;
        }
        // On success the callback runs first, so the call line always precedes any stack trace.
        onResult.invoke(requestClient, result);
        // A returned value that is itself a Throwable gets the same stack-trace logging as a
        // thrown one, again skipping cancellation.
        if (result instanceof Throwable && !(result instanceof OperationCanceledException)) {
            this.logger.invoke(StandardUtilsKt.printStackTraceToString((Throwable) result));
        }
        return result;
    }

    @Override
    public String copyDocument(final String sourceDocumentId, final String targetParentDocumentId) throws FileNotFoundException {
        // Example: copying "a" into "b" where the delegate returns "c" logs
        // "[client].copyDocument(sourceDocumentId=a, targetParentDocumentId=b)=c".
        return runAndLog(new Function1<DocumentsProviderClient, String>() {
            public final String invoke(DocumentsProviderClient it) {
                try {
                    return it.copyDocument(sourceDocumentId, targetParentDocumentId);
                } catch (FileNotFoundException e) {
                    // rethrow never returns normally. The throw keyword only satisfies the
                    // compiler that this branch does not fall through, and e leaves the block as
                    // the original FileNotFoundException.
                    throw rethrow(e);
                }
            }
        }, new Function2<DocumentsProviderClient, Object, Unit>() {
            public final Unit invoke(DocumentsProviderClient client, Object outcome) {
                // outcome is the delegate's return value on success, or the exception on failure, so
                // one log line covers both outcomes.
                logger.invoke("[" + client + "].copyDocument(sourceDocumentId=" + sourceDocumentId + ", targetParentDocumentId=" + targetParentDocumentId + ")=" + outcome);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public String createDocument(final String parentDocumentId, final String mimeType, final String displayName) throws FileNotFoundException {
        return runAndLog(new Function1<DocumentsProviderClient, String>() {
            public final String invoke(DocumentsProviderClient it) {
                try {
                    return it.createDocument(parentDocumentId, mimeType, displayName);
                } catch (FileNotFoundException e) {
                    throw rethrow(e);
                }
            }
        }, new Function2<DocumentsProviderClient, Object, Unit>() {
            public final Unit invoke(DocumentsProviderClient client, Object outcome) {
                // Here outcome is the String the delegate returned, or the exception it threw.
                logger.invoke("[" + client + "].createDocument(parentDocumentId=" + parentDocumentId + ", mimeType=" + mimeType + ")=" + outcome);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void deleteDocument(final String documentId) throws FileNotFoundException {
        // The block returns Unit.INSTANCE so runAndLog has a value to hand back. A successful
        // delete therefore logs its outcome as "=kotlin.Unit".
        runAndLog(new Function1<DocumentsProviderClient, Unit>() {
            public final Unit invoke(DocumentsProviderClient it) {
                try {
                    it.deleteDocument(documentId);
                } catch (FileNotFoundException e) {
                    throw rethrow(e);
                }
                return Unit.INSTANCE;
            }
        }, new Function2<DocumentsProviderClient, Object, Unit>() {
            public final Unit invoke(DocumentsProviderClient client, Object outcome) {
                logger.invoke("[" + client + "].deleteDocument(documentId=" + documentId + ")=" + outcome);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public Bundle getDocumentMetadata(final String documentId) throws FileNotFoundException {
        return runAndLog(new Function1<DocumentsProviderClient, Bundle>() {
            public final Bundle invoke(DocumentsProviderClient it) {
                try {
                    return it.getDocumentMetadata(documentId);
                } catch (FileNotFoundException e) {
                    throw rethrow(e);
                }
            }
        }, new Function2<DocumentsProviderClient, Object, Unit>() {
            public final Unit invoke(DocumentsProviderClient client, Object outcome) {
                logger.invoke("[" + client + "].getDocumentMetadata(documentId=" + documentId + ")=" + outcome);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public String[] getDocumentStreamTypes(final String documentId, final String mimeTypeFilter) {
        return runAndLog(new Function1<DocumentsProviderClient, String[]>() {
            public final String[] invoke(DocumentsProviderClient it) {
                // No try is needed here, because this delegate method declares no checked
                // exception, so anything it throws is already unchecked.
                return it.getDocumentStreamTypes(documentId, mimeTypeFilter);
            }
        }, new Function2<DocumentsProviderClient, Object, Unit>() {
            public final Unit invoke(DocumentsProviderClient client, Object outcome) {
                // outcome is the returned array itself, so the log shows its identity string rather
                // than the MIME types.
                logger.invoke("[" + client + "].getDocumentStreamTypes(documentId=" + documentId + ", mimeTypeFilter=" + mimeTypeFilter + ")=" + outcome);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public String getDocumentType(final String documentId) throws FileNotFoundException {
        return runAndLog(new Function1<DocumentsProviderClient, String>() {
            public final String invoke(DocumentsProviderClient it) {
                try {
                    return it.getDocumentType(documentId);
                } catch (FileNotFoundException e) {
                    throw rethrow(e);
                }
            }
        }, new Function2<DocumentsProviderClient, Object, Unit>() {
            public final Unit invoke(DocumentsProviderClient client, Object outcome) {
                logger.invoke("[" + client + "].getDocumentType(documentId=" + documentId + ")=" + outcome);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public boolean isChildDocument(final String parentDocumentId, final String documentId) {
        // The result is boxed to Boolean to pass through the generic runAndLog and is unboxed
        // here. The log line shows it as true or false.
        return (runAndLog(new Function1<DocumentsProviderClient, Boolean>() {
            public final Boolean invoke(DocumentsProviderClient it) {
                return it.isChildDocument(parentDocumentId, documentId);
            }
        }, new Function2<DocumentsProviderClient, Object, Unit>() {
            public final Unit invoke(DocumentsProviderClient client, Object outcome) {
                logger.invoke("[" + client + "].isChildDocument(parentDocumentId=" + parentDocumentId + ", documentId=" + documentId + ")=" + outcome);
                return Unit.INSTANCE;
            }
        })).booleanValue();
    }

    @Override
    public String moveDocument(final String sourceDocumentId, final String sourceParentDocumentId, final String targetParentDocumentId) throws FileNotFoundException {
        return runAndLog(new Function1<DocumentsProviderClient, String>() {
            public final String invoke(DocumentsProviderClient it) {
                try {
                    return it.moveDocument(sourceDocumentId, sourceParentDocumentId, targetParentDocumentId);
                } catch (FileNotFoundException e) {
                    throw rethrow(e);
                }
            }
        }, new Function2<DocumentsProviderClient, Object, Unit>() {
            public final Unit invoke(DocumentsProviderClient client, Object outcome) {
                logger.invoke("[" + client + "].moveDocument(sourceDocumentId=" + sourceDocumentId + ", sourceParentDocumentId=" + sourceParentDocumentId + ",  targetParentDocumentId=" + targetParentDocumentId + ")=" + outcome);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public ParcelFileDescriptor openDocument(final String documentId, final String mode, final CancellationSignal signal) throws FileNotFoundException {
        return runAndLog(new Function1<DocumentsProviderClient, ParcelFileDescriptor>() {
            public final ParcelFileDescriptor invoke(DocumentsProviderClient it) {
                try {
                    // signal is passed through to the delegate unchanged. If the delegate reacts
                    // to it by throwing OperationCanceledException, the call line records that
                    // exception and no stack trace follows.
                    return it.openDocument(documentId, mode, signal);
                } catch (FileNotFoundException e) {
                    throw rethrow(e);
                }
            }
        }, new Function2<DocumentsProviderClient, Object, Unit>() {
            public final Unit invoke(DocumentsProviderClient client, Object outcome) {
                // The descriptor and the signal appear through their toString, so the line
                // identifies them but shows no file contents.
                logger.invoke("[" + client + "].openDocument(documentId=" + documentId + ", mode=" + mode + ", signal=" + signal + ")=" + outcome);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public AssetFileDescriptor openDocumentThumbnail(final String documentId, final Point sizeHint, final CancellationSignal signal) throws FileNotFoundException {
        return runAndLog(new Function1<DocumentsProviderClient, AssetFileDescriptor>() {
            public final AssetFileDescriptor invoke(DocumentsProviderClient it) {
                try {
                    // sizeHint is forwarded as given and logged through Point's toString, which
                    // shows its x and y.
                    return it.openDocumentThumbnail(documentId, sizeHint, signal);
                } catch (FileNotFoundException e) {
                    throw rethrow(e);
                }
            }
        }, new Function2<DocumentsProviderClient, Object, Unit>() {
            public final Unit invoke(DocumentsProviderClient client, Object outcome) {
                logger.invoke("[" + client + "].openDocumentThumbnail(documentId=" + documentId + ", sizeHint=" + sizeHint + ", signal=" + signal + ")=" + outcome);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public AssetFileDescriptor openTypedDocument(final String documentId, final String mimeTypeFilter, final Bundle bundle, final CancellationSignal signal) throws FileNotFoundException {
        return runAndLog(new Function1<DocumentsProviderClient, AssetFileDescriptor>() {
            public final AssetFileDescriptor invoke(DocumentsProviderClient it) {
                try {
                    return it.openTypedDocument(documentId, mimeTypeFilter, bundle, signal);
                } catch (FileNotFoundException e) {
                    throw rethrow(e);
                }
            }
        }, new Function2<DocumentsProviderClient, Object, Unit>() {
            public final Unit invoke(DocumentsProviderClient client, Object outcome) {
                // The Bundle argument is logged under the label opts, using the Bundle's own
                // toString.
                logger.invoke("[" + client + "].openTypedDocument(documentId=" + documentId + ", mimeTypeFilter=" + mimeTypeFilter + ", opts=" + bundle + ", signal=" + signal + ")=" + outcome);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public Cursor queryChildDocuments(final String parentDocumentId, final String[] projection, final String sortOrder) throws FileNotFoundException {
        // The Cursor from the delegate is returned as is. The log shows only its toString, not its
        // rows, so logging does not move or read the cursor.
        Cursor runAndLog = runAndLog(new Function1<DocumentsProviderClient, Cursor>() {
            public final Cursor invoke(DocumentsProviderClient it) {
                try {
                    return it.queryChildDocuments(parentDocumentId, projection, sortOrder);
                } catch (FileNotFoundException e) {
                    throw rethrow(e);
                }
            }
        }, new Function2<DocumentsProviderClient, Object, Unit>() {
            public final Unit invoke(DocumentsProviderClient client, Object outcome) {
                // Arrays.toString prints the projection's column names, for example [a, b], where
                // plain concatenation would show only the array's identity. A null projection
                // prints as null.
                logger.invoke("[" + client + "].queryChildDocuments(parentDocumentId=" + parentDocumentId + ", projection=" + Arrays.toString(projection) + ", sortOrder=" + sortOrder + ")=" + outcome);
                return Unit.INSTANCE;
            }
        });
        return runAndLog;
    }

    @Override
    public Cursor queryDocument(final String documentId, final String[] projection) throws FileNotFoundException {
        Cursor runAndLog = runAndLog(new Function1<DocumentsProviderClient, Cursor>() {
            public final Cursor invoke(DocumentsProviderClient it) {
                try {
                    return it.queryDocument(documentId, projection);
                } catch (FileNotFoundException e) {
                    throw rethrow(e);
                }
            }
        }, new Function2<DocumentsProviderClient, Object, Unit>() {
            public final Unit invoke(DocumentsProviderClient client, Object outcome) {
                // This line has the same shape as queryChildDocuments but without a sort order:
                // one document id and the projection contents.
                logger.invoke("[" + client + "].queryDocument(documentId=" + documentId + ", projection=" + Arrays.toString(projection) + ")=" + outcome);
                return Unit.INSTANCE;
            }
        });
        return runAndLog;
    }

    @Override
    public Cursor queryRecentDocuments(final String rootId, final String[] projection) throws FileNotFoundException {
        Cursor runAndLog = runAndLog(new Function1<DocumentsProviderClient, Cursor>() {
            public final Cursor invoke(DocumentsProviderClient it) {
                try {
                    // rootId and projection are forwarded unchanged. FileNotFoundException is
                    // routed through rethrow, like every other checked-throwing method here.
                    return it.queryRecentDocuments(rootId, projection);
                } catch (FileNotFoundException e) {
                    throw rethrow(e);
                }
            }
        }, new Function2<DocumentsProviderClient, Object, Unit>() {
            public final Unit invoke(DocumentsProviderClient client, Object outcome) {
                logger.invoke("[" + client + "].queryRecentDocuments(rootId=" + rootId + ", projection=" + Arrays.toString(projection) + ")=" + outcome);
                return Unit.INSTANCE;
            }
        });
        return runAndLog;
    }

    @Override
    public Cursor queryRoots(final String[] projection) throws FileNotFoundException {
        Cursor runAndLog = runAndLog(new Function1<DocumentsProviderClient, Cursor>() {
            public final Cursor invoke(DocumentsProviderClient it) {
                try {
                    // The only argument is the projection, so the call line shows just its column
                    // list and the returned Cursor.
                    return it.queryRoots(projection);
                } catch (FileNotFoundException e) {
                    throw rethrow(e);
                }
            }
        }, new Function2<DocumentsProviderClient, Object, Unit>() {
            public final Unit invoke(DocumentsProviderClient client, Object outcome) {
                logger.invoke("[" + client + "].queryRoots(projection=" + Arrays.toString(projection) + ")=" + outcome);
                return Unit.INSTANCE;
            }
        });
        return runAndLog;
    }

    @Override
    public Cursor querySearchDocuments(final String rootId, final String query, final String[] projection) throws FileNotFoundException {
        Cursor runAndLog = runAndLog(new Function1<DocumentsProviderClient, Cursor>() {
            public final Cursor invoke(DocumentsProviderClient it) {
                try {
                    return it.querySearchDocuments(rootId, query, projection);
                } catch (FileNotFoundException e) {
                    throw rethrow(e);
                }
            }
        }, new Function2<DocumentsProviderClient, Object, Unit>() {
            public final Unit invoke(DocumentsProviderClient client, Object outcome) {
                // The search query string is logged verbatim between rootId and the projection.
                logger.invoke("[" + client + "].querySearchDocuments(rootId=" + rootId + ", query=" + query + ", projection=" + Arrays.toString(projection) + ")=" + outcome);
                return Unit.INSTANCE;
            }
        });
        return runAndLog;
    }

    @Override
    public void removeDocument(final String documentId, final String parentDocumentId) throws FileNotFoundException {
        // As with deleteDocument, the block returns Unit.INSTANCE to give runAndLog a value. Its
        // result is discarded because the method is void.
        runAndLog(new Function1<DocumentsProviderClient, Unit>() {
            public final Unit invoke(DocumentsProviderClient it) {
                try {
                    it.removeDocument(documentId, parentDocumentId);
                } catch (FileNotFoundException e) {
                    throw rethrow(e);
                }
                return Unit.INSTANCE;
            }
        }, new Function2<DocumentsProviderClient, Object, Unit>() {
            public final Unit invoke(DocumentsProviderClient client, Object outcome) {
                logger.invoke("[" + client + "].removeDocument(documentId=" + documentId + ", parentDocumentId=" + parentDocumentId + ")=" + outcome);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public String renameDocument(final String documentId, final String displayName) throws FileNotFoundException {
        // The callback receives the delegate's returned String, or the exception it threw, and
        // logs it after the documentId and displayName.
        return runAndLog(new Function1<DocumentsProviderClient, String>() {
            public final String invoke(DocumentsProviderClient it) {
                try {
                    return it.renameDocument(documentId, displayName);
                } catch (FileNotFoundException e) {
                    throw rethrow(e);
                }
            }
        }, new Function2<DocumentsProviderClient, Object, Unit>() {
            public final Unit invoke(DocumentsProviderClient client, Object outcome) {
                logger.invoke("[" + client + "].renameDocument(documentId=" + documentId + ", displayName=" + displayName + ")=" + outcome);
                return Unit.INSTANCE;
            }
        });
    }

    // Passes a checked exception unchanged through a function type that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so callers need no handler. The cast to
        // T is erased and performs no check, so the original Throwable, such as a
        // FileNotFoundException, is thrown unchanged.
        throw (T) thrown;
    }
}
