/*
 * Binds a DetailedCloudEntry to a name text view and an icon view, serving as the function behind
 * a LiveData observer. The untyped invoke casts its argument and returns Unit; a null entry is
 * skipped, leaving both views unchanged.
 */
package com.jallevo.navigation.actions;

import android.widget.ImageView;
import android.widget.TextView;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.utils.FileIconLoaderKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class FileNameAndIconBinder extends Lambda implements Function1 {
    final TextView fileName;
    final ImageView fileIcon;

    @Override
    public Object invoke(Object entry) {
        this.invoke((DetailedCloudEntry)entry);
        return Unit.INSTANCE;
    }

    public final void invoke(DetailedCloudEntry it) {
        if (it != null) {
            this.fileName.setText((CharSequence)it.getName());
            FileIconLoaderKt.displayFileIcon(this.fileIcon, it);
        }

    }

    public FileNameAndIconBinder(TextView fileName, ImageView fileIcon) {
        // Arity 1: the function takes one argument.
        super(1);
        this.fileName = fileName;
        this.fileIcon = fileIcon;
    }
}
