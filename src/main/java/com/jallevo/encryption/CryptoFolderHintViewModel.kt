/*
 * Loads the crypto folder hint on the IO dispatcher through OperationViewModel's executeOperation,
 * with String as the result type.
 */
package com.jallevo.encryption

import com.jallevo.compose.viewmodel.OperationViewModel
import com.jallevo.crypto.CryptoManager
import com.jallevo.utils.RxUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class CryptoFolderHintViewModel(
    cryptoManager: CryptoManager
) : OperationViewModel<String, CryptoManager>(cryptoManager) {

    fun loadHint() {
        executeOperation { cryptoManager ->
            withContext(Dispatchers.IO) {
                // first() suspends until the converted source emits once, then stops collecting;
                // an empty completion throws NoSuchElementException.
                RxUtils.asFlow(cryptoManager.hint())
                    .first()
            }
        }
    }
}
