/*
 * Loads a String through its OperationViewModel base's executeOperation, which is given the
 * CryptoManager.
 */
package com.jallevo.ui.encryption

import com.jallevo.compose.viewmodel.OperationViewModel
import com.jallevo.crypto.CryptoManager
import com.jallevo.utils.RxUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

internal class CryptoFolderHintViewModel(
    cryptoManager: CryptoManager,
) : OperationViewModel<String, CryptoManager>(cryptoManager) {

    fun loadHint() {
        executeOperation {
            withContext(Dispatchers.IO) {
                // Takes only the first value, on the IO dispatcher; first() throws if the flow
                // ends without emitting.
                RxUtils.asFlow(hint()).first()
            }
        }
    }
}
