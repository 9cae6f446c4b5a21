package com.jallevo.networking.api;

import java.util.Map;

public interface Interceptor {

    void intercept(Map<String, Object> fields);
}
