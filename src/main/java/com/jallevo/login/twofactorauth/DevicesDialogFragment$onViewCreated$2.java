/*
 * Pushes each device list the view model emits into the adapter, replacing its rows. A null
 * emission is ignored and keeps the rows already shown.
 */
package com.jallevo.login.twofactorauth;

import androidx.lifecycle.Observer;

import com.jallevo.account.DevicesData;

import java.util.List;

public final class DevicesDialogFragment$onViewCreated$2<T> implements Observer<List<? extends DevicesData>> {
	public final DevicesAdapter $adapter;

	public DevicesDialogFragment$onViewCreated$2(DevicesAdapter adapter) {
		this.$adapter = adapter;
	}

	public final void onChanged(List<? extends DevicesData> it){
		if (it != null) {
			this.$adapter.setData(it);
		}

	}
}
