/*
 * Shows the terms-of-service checkbox and exposes its checked state as LiveData. Once the view
 * exists, a debounced listener hides the keyboard and asks a parent RegisterResultListener to show
 * the terms. A checked-change listener pushes each toggle into the LiveData. After view state is
 * restored, the checkbox value is read again so observers see it.
 */
package com.jallevo.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallevo.pcloud.R;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.KeyboardUtils;
import com.jallevo.widget.DebounceOnClickListener;

public final class TermsOfServiceCheckboxFragment extends Fragment {
    private final MutableLiveData<Boolean> mutableTermsAccepted = new MutableLiveData<Boolean>();
    /**
     * Same object exposed read-only, so outside code can observe the value but not set it.
     */
    private final LiveData<Boolean> termsAccepted = mutableTermsAccepted;

    public final LiveData<Boolean> getTermsAccepted() {
        return termsAccepted;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_terms_of_service, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AcceptTermsAndConditionsView countriesDropDownView = getView().findViewById(com.jallevo.googleplay.R.id.termsOfServiceCheckbox);
        // The click handler is wrapped with a 500 ms argument to DebounceOnClickListener. The
        // fragment only forwards the request; a parent handles showing the terms.
        countriesDropDownView.setOnViewTermsClickListener(new DebounceOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                KeyboardUtils.hideKeyboard(requireActivity());
                AttachHelper.anyParentAs(TermsOfServiceCheckboxFragment.this, RegisterResultListener.class).onTermsOfServicesRequest();
            }
        }, 500L));

        countriesDropDownView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mutableTermsAccepted.setValue(isChecked);
            }
        });
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Re-reads the box after restore so the LiveData matches it even without a toggle. Until
        // the first toggle or restore, the LiveData holds no value at all.
        mutableTermsAccepted.setValue(((AcceptTermsAndConditionsView) getView().findViewById(com.jallevo.googleplay.R.id.termsOfServiceCheckbox)).isChecked());
    }
}
