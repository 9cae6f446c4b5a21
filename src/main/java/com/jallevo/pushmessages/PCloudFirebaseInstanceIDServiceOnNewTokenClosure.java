/*
 * An AspectJ around-closure that carries the service, token and join point for one onNewToken
 * call. When run, it passes them to onNewTokenBody.
 */
package com.jallevo.pushmessages;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PCloudFirebaseInstanceIDServiceOnNewTokenClosure extends AroundClosure {
    public PCloudFirebaseInstanceIDServiceOnNewTokenClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arguments) {
        // The arguments array is ignored; only the values captured in state are used.
        PCloudFirebaseInstanceIDService.onNewTokenBody((PCloudFirebaseInstanceIDService)this.state[0],
                (String)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
