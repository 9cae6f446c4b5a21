/*
 * SQL function extension_to_content_type for a requery SQLiteDatabase: register adds the shared
 * INSTANCE under Name with one argument, and callback reads that argument as a file extension and
 * returns the contentType of the MimeType found by forFileExtension.
 */
package com.jallevo.database;

import com.jallevo.utils.MimeType;

import io.requery.android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class ExtensionToContentTypeFunction implements SQLiteDatabase.Function {

    public static final ExtensionToContentTypeFunction INSTANCE = new ExtensionToContentTypeFunction();

    public static final String Name = "extension_to_content_type";

    public static final int Flags = 526336;

    private ExtensionToContentTypeFunction() {
    }

    public final void register(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // Flags is passed unchanged as the function flags of addFunction.
        db.addFunction(Name, 1/*args*/, this, Flags);
    }

    @Override
    public void callback(SQLiteDatabase.Function.Args args, SQLiteDatabase.Function.Result result) {
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(result, "result");
        String extension = args.getString(0);
        MimeType mimeType = MimeType.Companion.forFileExtension(extension);
        result.set(mimeType.contentType);
    }
}
