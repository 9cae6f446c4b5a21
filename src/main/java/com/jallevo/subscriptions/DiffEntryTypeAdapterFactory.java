/*
 * Supplies the transformer with a DiffEntryAdapter when, and only when, an adapter for the
 * DiffEntry type itself is requested. At that point it fetches the adapters for the account,
 * file-operation and general entry types from the same transformer and wires them in.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.subscriptions.model.AccountDiffEntry;
import com.jallevo.subscriptions.model.DiffEntry;
import com.jallevo.subscriptions.model.FileOperationDiffEntry;
import com.jallevo.subscriptions.model.GeneralDiffEntry;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class DiffEntryTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * Stateless singleton. Each matching create call builds a fresh adapter.
     */
    public static final DiffEntryTypeAdapterFactory INSTANCE = new DiffEntryTypeAdapterFactory();

    /**
     * Private so that INSTANCE is the only instance.
     */
    private DiffEntryTypeAdapterFactory() {}

    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(transformer, "transformer");

        // The check is equality, not assignability, so subclasses such as AccountDiffEntry get
        // null here. If the transformer consults this factory again for the three lookups below,
        // they are not answered by this branch.
        if(!Intrinsics.areEqual(DiffEntry.class, type)) {
            return null;
        }

        // Resolved eagerly per create call. A failure to find any of the three adapters surfaces
        // now rather than on the first entry read.
        TypeAdapter<AccountDiffEntry> userInfoTypeAdapter = transformer.getTypeAdapter(AccountDiffEntry.class);
        Intrinsics.checkNotNullExpressionValue(userInfoTypeAdapter, "getTypeAdapter(...)");

        TypeAdapter<FileOperationDiffEntry> fileOperationTypeAdapter = transformer.getTypeAdapter(FileOperationDiffEntry.class);
        Intrinsics.checkNotNullExpressionValue(fileOperationTypeAdapter, "getTypeAdapter(...)");

        TypeAdapter<GeneralDiffEntry> generalDiffEntryTypeAdapter = transformer.getTypeAdapter(GeneralDiffEntry.class);
        Intrinsics.checkNotNullExpressionValue(generalDiffEntryTypeAdapter, "getTypeAdapter(...)");

        return new DiffEntryAdapter(userInfoTypeAdapter, fileOperationTypeAdapter, generalDiffEntryTypeAdapter);
    }

}
