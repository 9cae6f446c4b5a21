package com.jallevo.backups;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import unnamed.a8f;
import unnamed.c11;
import unnamed.cf4;
import unnamed.dx7;
import unnamed.eng;
import unnamed.fi2;
import unnamed.iae;
import unnamed.ii2;
import unnamed.jf1;
import unnamed.mn3;
import unnamed.po7;
import unnamed.q9e;
import unnamed.v25;
import unnamed.x9e;

/**
 * Carries only a throwable's message and class name. Stack trace, cause and suppressed exceptions
 * are dropped, so decoding yields a fresh throwable without them.
 */
public final class ThrowableSerializer implements dx7<Throwable> {

    public static final ThrowableSerializer INSTANCE = new ThrowableSerializer();
    private static final q9e descriptor;

    private ThrowableSerializer() {
    }

    @Override
    public q9e getDescriptor() {
        return descriptor;
    }

    @Override
    public Throwable deserialize(mn3 decoder) {
        po7.h(decoder, "decoder");
        q9e descriptor = this.getDescriptor();
        fi2 decoder2 = decoder.c(descriptor);
        String type = null;
        String message = null;

        // Elements may arrive in any order. Index 0 is message and 1 is type, matching the order
        // in descriptor$lambda$0, and -1 ends the object. If an element is absent its variable
        // stays null.
        decoding:
        while (true) {
            int index = decoder2.x(this.getDescriptor());
            switch (index) {
                case -1:
                    break decoding;
                case 0:
                    // getMessage may return null, so the message is read with the same serializer
                    // used to write it.
                    message = (String) fi2.v(decoder2, this.getDescriptor(), 0, (cf4) c11.E(a8f.a), null, 8, null);
                    break;
                case 1:
                    type = decoder2.g(this.getDescriptor(), 1);
                    break;
                default:
                    throw new IllegalStateException(("Unexpected index: " + index).toString());
            }
        }

        Throwable error;

        // Only these exact class names are rebuilt as their own type. Subclasses and any other
        // name become a RuntimeException with the text "type: message", for example a
        // FileNotFoundException subclass. A missing type gives "Unknown type: message", and a null
        // message appears as the text "null".
        if (type != null) {
            switch (type) {
                case "java.util.concurrent.CancellationException":
                    error = new CancellationException(message);
                    break;
                case "java.net.UnknownHostException":
                    error = new UnknownHostException(message);
                    break;
                case "java.net.ConnectException":
                    error = new ConnectException(message);
                    break;
                case "java.io.InterruptedIOException":
                    error = new InterruptedIOException(message);
                    break;
                case "java.lang.UnsupportedOperationException":
                    error = new UnsupportedOperationException(message);
                    break;
                case "java.io.FileNotFoundException":
                    error = new FileNotFoundException(message);
                    break;
                case "java.net.SocketTimeoutException":
                    error = new SocketTimeoutException(message);
                    break;
                case "java.lang.ArithmeticException":
                    error = new ArithmeticException(message);
                    break;
                case "java.lang.Error":
                    error = new Error(message);
                    break;
                case "java.lang.IllegalArgumentException":
                    error = new IllegalArgumentException(message);
                    break;
                case "java.lang.Exception":
                    error = new Exception(message);
                    break;
                case "java.lang.IllegalStateException":
                    error = new IllegalStateException(message);
                    break;
                case "java.util.concurrent.TimeoutException":
                    error = new TimeoutException(message);
                    break;
                case "java.lang.IndexOutOfBoundsException":
                    error = new IndexOutOfBoundsException(message);
                    break;
                case "java.lang.InterruptedException":
                    error = new InterruptedException(message);
                    break;
                case "java.lang.NumberFormatException":
                    error = new NumberFormatException(message);
                    break;
                case "java.lang.NullPointerException":
                    error = new NullPointerException(message);
                    break;
                default:
                    error = new RuntimeException((type == null ? "Unknown type" : type) + ": " + message);
            }
        } else {
            error = new RuntimeException((type == null ? "Unknown type" : type) + ": " + message);
        }

        // Ends the structure only after the loop has consumed every element.
        decoder2.b(descriptor);
        return error;
    }

    @Override
    public void serialize(v25 encoder, Throwable t) {
        po7.h(encoder, "encoder");
        po7.h(t, "value");
        q9e descriptor = this.getDescriptor();
        ii2 encoder2 = encoder.c(descriptor);
        // Fields are written in descriptor order, message at 0 and type at 1. The type comes from
        // Class.getName, so only the exact names in the deserialize table map back to their own
        // class.
        encoder2.C(this.getDescriptor(), 0, (iae) c11.E(a8f.a), t.getMessage());
        encoder2.n(this.getDescriptor(), 1, t.getClass().getName());
        encoder2.b(descriptor);
    }

    static {
        descriptor = x9e.d("Throwable", new q9e[0], ThrowableSerializer::descriptor$lambda$0);
    }

    private static final eng descriptor$lambda$0(jf1 $this$buildClassDescriptor) {
        po7.h($this$buildClassDescriptor, "$this$buildClassSerialDescriptor");
        // The order of these elements fixes the indices used by serialize and deserialize.
        // Reordering them would swap message and type.
        jf1.b($this$buildClassDescriptor, "message", c11.E(a8f.a).getDescriptor(), null, false, 12, null);
        jf1.b($this$buildClassDescriptor, "type", c11.E(a8f.a).getDescriptor(), null, false, 12, null);
        return eng.a;
    }
}
