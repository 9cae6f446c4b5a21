/*
 * A ViewModel that exposes a data set source by delegating to one built in the constructor. That
 * delegate gets the viewModelScope, a function that asks the provider for a stream for each rule,
 * a map function applied to data sets and an error resolver. The rule, state and paused flows are
 * read from the delegate once and cached. pause and resume are forwarded unchanged.
 */
package com.jallevo.dataset;

import com.jallevo.utils.State;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public abstract class DataSetViewModel<T extends IndexBasedDataSet<?, R>, R> extends ViewModel implements DataSetSource<T, R> {

    private final DataSetSource<T, R> delegate;
    private final MutableStateFlow<R> currentRule;
    private final StateFlow<State<T>> dataSetState;
    private final StateFlow<Boolean> updatesPaused;

    public DataSetViewModel(DataSetProvider<T, R> dataSetProvider) {
        // Mask 6 sets bits 2 and 4, so both the map function and the error resolver take their
        // defaults.
        this(dataSetProvider, null, null, 6, null);
    }

    public DataSetViewModel(DataSetProvider dataSetProvider, Function1 function1, Function2 function2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 selects the identity map, and bit 4 selects the resolver that returns null.
        this(dataSetProvider, (i & 2) != 0 ? (set -> set) : function1, (i & 4) != 0 ? DataSetViewModel$2.INSTANCE : function2);
    }

    /**
     * With the default error resolver, which drops the data set on error.
     */
    public DataSetViewModel(DataSetProvider<T, R> dataSetProvider,
                            Function1<? super T, ? extends T> datasetMapFunction) {
        // Mask 4 defaults only the error resolver.
        this(dataSetProvider, datasetMapFunction, null, 4, null);
    }

    public DataSetViewModel(DataSetProvider<T, R> dataSetProvider,
                            Function1<? super T, ? extends T> datasetMapFunction,
                            Function2<? super Throwable, ? super State<T>, ? extends T> errorValueResolver) {
        Intrinsics.checkNotNullParameter(dataSetProvider, "dataSetProvider");
        Intrinsics.checkNotNullParameter(datasetMapFunction, "datasetMapFunction");
        Intrinsics.checkNotNullParameter(errorValueResolver, "errorValueResolver");
        // The delegate runs in viewModelScope, so its work is cancelled when this ViewModel is
        // cleared.
        this.delegate = DataSetSource.Companion.invoke(ViewModelKt.getViewModelScope(this), (rule) -> {
            return dataSetProvider.getDataSetStream(rule);
        }, datasetMapFunction, (Function2<Throwable, State<? extends T>, T>) (Function2) errorValueResolver);
        // The delegate must already be assigned here. These fields hold the delegate's own flow
        // objects, not copies.
        this.currentRule = this.delegate.getCurrentRule();
        this.dataSetState = this.delegate.getDataSetState();
        this.updatesPaused = this.delegate.getUpdatesPaused();
    }

    @Override
    public void resumeUpdates(T value) {
        this.delegate.resumeUpdates(value);
    }

    @Override
    public MutableStateFlow<R> getCurrentRule() {
        return this.currentRule;
    }

    @Override
    public StateFlow<State<T>> getDataSetState() {
        return this.dataSetState;
    }

    @Override
    public StateFlow<Boolean> getUpdatesPaused() {
        return this.updatesPaused;
    }

    @Override
    public void pauseUpdates() {
        this.delegate.pauseUpdates();
    }

}
