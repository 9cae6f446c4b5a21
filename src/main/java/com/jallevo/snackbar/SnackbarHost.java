/*
 * Contract for a component that takes a snackbar spec and answers with a boolean.
 */
package com.jallevo.snackbar;

public interface SnackbarHost {

    boolean displaySnackbar(SnackbarSpec snackbarSpec);
}
