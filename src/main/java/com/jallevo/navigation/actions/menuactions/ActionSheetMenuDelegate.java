/*
 * Shows and hides a MenuActionSheetFragment kept under a fixed tag and feeds it this delegate's
 * MenuAction array. The constructor adopts a sheet already held under the tag. It also registers
 * callbacks so that a later sheet gets the actions when it is created, and is emptied and
 * forgotten when it is destroyed. displayMenu refreshes an existing sheet or adds a new one, and
 * closeMenu removes it unless state is saved.
 */
package com.jallevo.navigation.actions.menuactions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.Collections;

import androidx.fragment.app.FragmentManager;

public class ActionSheetMenuDelegate {
    private static final String FRAGMENT_TAG = "ActionSheetMenuDelegate.ActionSheetMenuFragment";

    private FragmentManager fragmentManager;
    private MenuActionSheetFragment actionSheetFragment;
    private MenuAction[] menuActions;

    public ActionSheetMenuDelegate(FragmentManager fragmentManager, MenuAction ... menuActions){
        this.fragmentManager = fragmentManager;
        // Copying the array keeps later changes to the caller's array away from the sheet.
        this.menuActions = Arrays.copyOf(menuActions, menuActions.length);
        // Adopts a sheet the FragmentManager already holds under the tag; the field is null when
        // there is none.
        this.actionSheetFragment = (MenuActionSheetFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        // Passing false limits the callbacks to this manager's own fragments and leaves out child
        // managers.
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks(){
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                if(FRAGMENT_TAG.equals(f.getTag())){
                    actionSheetFragment = (MenuActionSheetFragment) f;
                    actionSheetFragment.setMenuActions(Arrays.asList(menuActions));
                }
                super.onFragmentCreated(fm, f, savedInstanceState);
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                if(FRAGMENT_TAG.equals(f.getTag())){
                    actionSheetFragment.setMenuActions(Collections.emptyList());
                    actionSheetFragment = null;
                }
                super.onFragmentDestroyed(fm, f);
            }
        }, false);
    }

    public void displayMenu(){
        if(actionSheetFragment != null) {
            actionSheetFragment.setMenuActions(Arrays.asList(menuActions));
        }else {
            // The new sheet receives its actions in onFragmentCreated, not here.
            fragmentManager.beginTransaction()
                    .add(new MenuActionSheetFragment(), FRAGMENT_TAG)
                    .disallowAddToBackStack()
                    .commit();
        }
    }

    public void closeMenu(){
        Fragment fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        // Skipping the removal once state is saved avoids the IllegalStateException that commit()
        // throws at that point, and the sheet stays shown.
        if(fragment != null && !fragmentManager.isStateSaved()) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }


}
