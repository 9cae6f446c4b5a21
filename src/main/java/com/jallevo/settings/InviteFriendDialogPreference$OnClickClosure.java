/*
 * AspectJ around-closure for the click join point: when the aspect proceeds, run() passes the
 * preference and join point stored in state to the static onClick_aroundBody0.
 */
package com.jallevo.settings;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class InviteFriendDialogPreference$OnClickClosure extends AroundClosure {
    public InviteFriendDialogPreference$OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InviteFriendDialogPreference.onClick_aroundBody0((InviteFriendDialogPreference) state[0], (JoinPoint) state[1]);
        return null;
    }
}
