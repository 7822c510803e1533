/*
 * Lets Retrofit return a response body as a String. responseBodyConverter hands out a
 * BodyStringConverter only when the requested type is exactly String, and returns null otherwise
 * so Retrofit tries the next registered factory. The converter reads the whole body into memory
 * and then closes it.
 */
package com.welrilix.share.http.converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class StringConverterFactory extends Converter.Factory {
    public static final StringConverterFactory instance = new StringConverterFactory();
    public static StringConverterFactory getInstance() {return instance;}

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The test is by identity, so Object, CharSequence or any other type gets no converter
        // here.
        if (type == String.class)
            return new BodyStringConverter();
        return null;
    }

    class BodyStringConverter implements Converter<ResponseBody, String> {
        @Override
        public String convert(ResponseBody value) throws IOException {
            return readString(value);
        }

        public String readString(ResponseBody response) throws IOException {
            try{
                return response.string();
            }finally {
                response.close();
            }
        }
    }
}
