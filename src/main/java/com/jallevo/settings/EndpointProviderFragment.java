/*
 * Lets the user pick how the network endpoint is chosen: one of three provider types in a radio
 * group, plus a host field that only the custom type uses. The fragment observes the view model
 * for the active type and endpoint. It enables the Apply button once the selection moves away from
 * the active type. On Apply it validates a custom host and passes the choice to the view model,
 * whose posted type then disables Apply again.
 */
package com.jallevo.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Checkable;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.R;
import com.jallevo.graph.Injectable;
import com.jallevo.networking.endpoint.DynamicEndpointProvider;
import com.jallevo.utils.KeyboardUtils;
import com.jallevo.widget.GuardedOnClickListener;

import javax.inject.Inject;

public class EndpointProviderFragment extends Fragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private EndpointProviderViewModel viewModel;

    /**
     * Last type delivered by the view model; the radio listener compares the selection with it to
     * decide whether Apply may be enabled.
     */
    private DynamicEndpointProvider.EndpointProviderType currentEndpointProviderType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so the same instance survives configuration
        // changes; viewModelFactory must already be injected when onCreate runs.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(EndpointProviderViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_endpoint_provider, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView currentEndpoint = view.findViewById(R.id.current_endpoint);
        View applyButton = view.findViewById(R.id.action_apply);
        RadioGroup radioGroup = view.findViewById(R.id.endpoint_types);

        viewModel.endpointProviderTypeLiveData().observe(getViewLifecycleOwner(), type -> {
            // This is assigned before the button is checked because setChecked fires the radio
            // listener, which compares against this field. Apply is then disabled here because
            // that listener never turns it off once it is on.
            currentEndpointProviderType = type;
            Checkable radioButton = radioGroup.findViewById(getTypeViewId(type));
            radioButton.setChecked(true);
            applyButton.setEnabled(false);
        });

        TextInputLayout customEndpointInput = view.findViewById(R.id.custom_endpoint_input);

        viewModel.currentEndpointLiveData().observe(getViewLifecycleOwner(), endpoint -> {
            currentEndpoint.setText(String.valueOf(endpoint));
            // The custom host is prefilled only while the field is empty, so later endpoint
            // updates don't overwrite what the user typed.
            if (customEndpointInput.getEditText().getText().length() == 0) {
                customEndpointInput.getEditText().setText(endpoint.host());
            }
        });

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            DynamicEndpointProvider.EndpointProviderType newType = getTypeFromViewId(checkedId);
            boolean isCustom = newType == DynamicEndpointProvider.EndpointProviderType.CUSTOM;
            // The host field is editable only for the custom type, and leaving that type also
            // clears any validation error.
            customEndpointInput.setEnabled(isCustom);
            if(!isCustom) {
                customEndpointInput.setError(null);
                customEndpointInput.setErrorEnabled(false);
            }

            // Once enabled, Apply stays enabled until the type observer resets it. For example,
            // with DEFAULT_PROXY active, picking BEST_PROXY enables it, and picking DEFAULT_PROXY
            // again keeps it enabled.
            applyButton.setEnabled(currentEndpointProviderType != newType || applyButton.isEnabled());
        });

        applyButton.setOnClickListener(GuardedOnClickListener.wrap(v -> {
            // If no button is checked the id is -1, which getTypeFromViewId rejects by throwing.
            DynamicEndpointProvider.EndpointProviderType selectedType = getTypeFromViewId(radioGroup.getCheckedRadioButtonId());
            String customEndpoint = null;
            if(selectedType == DynamicEndpointProvider.EndpointProviderType.CUSTOM) {
                String customEndpointString = customEndpointInput.getEditText().getText().toString();

                // A custom host must start with "binapi" and end with ".jallevo.com". For example,
                // "binapi.jallevo.com" passes and "api.jallevo.com" fails. A failure shows an error
                // and applies nothing.
                if(!customEndpointString.startsWith("binapi") || !customEndpointString.endsWith(".jallevo.com")) {
                    customEndpointInput.setErrorEnabled(true);
                    customEndpointInput.setError(getString(R.string.error_invalid_custom_endpoint));
                    return;
                }

                customEndpointInput.setError(null);
                customEndpointInput.setErrorEnabled(false);
                customEndpoint = customEndpointInput.getEditText().getText().toString();
            }
            // For the non-custom types customEndpoint is still null here, and the view model turns
            // that into its default endpoint.
            viewModel.changeEndpointProvider(selectedType, customEndpoint);
        }));

        customEndpointInput.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                // Done on the keyboard runs the same validation and apply path as tapping Apply,
                // then hides the keyboard. Returning true marks the action as handled, while other
                // actions fall through to default handling.
                applyButton.performClick();
                KeyboardUtils.hideKeyboard(v);
                return true;
            }
            return false;
        });
    }

    /**
     * Maps each provider type to its radio button id. getTypeFromViewId is the inverse, and both
     * throw IllegalStateException for any value outside the three known ones.
     */
    private int getTypeViewId(@NonNull DynamicEndpointProvider.EndpointProviderType type) {
        switch (type) {
            case DEFAULT_PROXY:
                return R.id.endpoint_provider_defaultproxy;
            case BEST_PROXY:
                return R.id.endpoint_provider_bestproxy;
            case CUSTOM:
                return R.id.endpoint_provider_custom;
            default:
                throw new IllegalStateException();
        }
    }

    @NonNull
    private DynamicEndpointProvider.EndpointProviderType getTypeFromViewId(@IdRes int viewId) {
        if(viewId == R.id.endpoint_provider_defaultproxy) {
            return DynamicEndpointProvider.EndpointProviderType.DEFAULT_PROXY;
        } else if(viewId == R.id.endpoint_provider_bestproxy) {
            return DynamicEndpointProvider.EndpointProviderType.BEST_PROXY;
        } else if(viewId == R.id.endpoint_provider_custom) {
            return DynamicEndpointProvider.EndpointProviderType.CUSTOM;
        }
        throw new IllegalStateException();
    }

}
