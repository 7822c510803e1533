/*
 * Interceptor that adds fixed headers, query parameters and body parameters to every request. It
 * is configured once through the nested Builder, since the constructor is private. intercept
 * copies the request and appends headers from headerMap and rawHeaders, then adds queryParams to
 * the URL. It then either merges bodyParams into a form-encoded POST body or, for other requests,
 * adds them to the URL too. The collections are filled by the Builder and read on each request.
 */
package com.welrilix.share.http;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestParamsInterceptor implements Interceptor {
    /**
     * Each map keeps one value per name, so a later put with the same name replaces the earlier
     * value.
     */
    Map<String, String> queryParams = new HashMap<>();
    Map<String, String> bodyParams = new HashMap<>();
    Map<String, String> headerMap = new HashMap<>();
    /**
     * Whole header lines in name:value form, added in insertion order.
     */
    List<String> rawHeaders = new ArrayList<>();

    private RequestParamsInterceptor() {

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // Headers are appended with add, so a header already on the request keeps its value and
        // gains a second entry with the same name.
        Headers.Builder builder1 = request.headers().newBuilder();
        //添加map版单个head
        if (headerMap.size() > 0) {
            Set<Map.Entry<String, String>> set = headerMap.entrySet();
            Iterator<Map.Entry<String, String>> iterator = set.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                builder1.add(entry.getKey(), entry.getValue());
            }
        }
        //添加map版原始文本head
        if (rawHeaders.size() > 0) {
            for (String line : rawHeaders) {
                builder1.add(line);
            }
        }
        builder.headers(builder1.build());
        //添加get方式的请求参数
        if (queryParams.size() > 0) {
            // The original request is passed, so the new URL starts from the unmodified one.
            applyQueryParams(request, builder, queryParams);
        }
        //如果post提交方式 构造原始请求体 添加请求参数
        // Only a form body, or one without a content type, takes the body parameters; a JSON or
        // multipart body is sent as it was.
        MediaType bodyType = request.body() == null ? null : request.body().contentType();
        // The method match is case-sensitive, so only exactly "POST" takes this branch. A missing
        // content type counts as form.
        if (request.method().equals("POST") && (bodyType == null || "x-www-form-urlencoded".equals(bodyType.subtype()))) {
            FormBody.Builder build = new FormBody.Builder();
            if (bodyParams.size() > 0) {
                Set<Map.Entry<String, String>> set = bodyParams.entrySet();
                for (Map.Entry<String, String> entry : set) {
                    build.add(entry.getKey(), entry.getValue());
                }
            }
            FormBody formBody = build.build();
            String bodyString = bodyToString(request.body());
            // Example: an original body a=1 with bodyParams b=2 gives a=1&b=2, and an empty
            // original body gives just b=2.
            String postBodyString = bodyString + (bodyString.length() > 0 ? "&" : "") + bodyToString(formBody);
            // The new body is form-encoded, as the original was.
            builder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), postBodyString));

        } else {
            // For other methods and bodies the body parameters go onto the URL as query parameters,
            // after any query parameters added above.
            applyQueryParams(builder.build(), builder, bodyParams);
        }
        return chain.proceed(builder.build());
    }

    /**
     * Starts from the given request's URL and sets the builder's URL to it plus params.
     */
    private void applyQueryParams(Request request, Request.Builder builder, Map<String, String> params) {
        // addQueryParameter appends, so a name already in the URL gets a second value rather than
        // being replaced.
        HttpUrl.Builder authorizedUrlBuilder = request.url()
                .newBuilder();
        if (params.size() > 0) {
            Set<Map.Entry<String, String>> set = params.entrySet();
            for (Map.Entry<String, String> entry : set) {
                authorizedUrlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        builder.url(authorizedUrlBuilder.build());
    }

    /**
     * 将请求体内容返回成字符串
     *
     * @param request okhttp3.RequestBody 请求体
     */
    private static String bodyToString(final RequestBody request) {
        try {
            final okio.Buffer bodyBuffer = new okio.Buffer();
            if (request != null) {
                request.writeTo(bodyBuffer);
                return bodyBuffer.readUtf8();
            } else {
                return "";
            }
        } catch (final IOException e) {
            // On a write failure this fixed text stands in for the body content.
            return "did not work";
        }
    }

    public static class Builder {
        /**
         * Each Builder wraps one interceptor, and build returns that same object. Calls made on
         * the builder afterwards therefore still change the interceptor it returned.
         */
        RequestParamsInterceptor request = new RequestParamsInterceptor();

        public Builder addBodyParam(String name, String value) {
            request.bodyParams.put(name, value);
            return this;
        }

        public Builder addBodyParams(Map<String, String> map) {
            request.bodyParams.putAll(map);
            return this;
        }

        public Builder addHeader(String name, String value) {
            request.headerMap.put(name, value);
            return this;
        }

        public Builder addHeaders(Map<String, String> map) {
            request.headerMap.putAll(map);
            return this;
        }

        /**
         * @param value  里面value的值应该是这样的key:value
         */
        public Builder addRawHeader(String value) {
            // Only the presence of a colon is checked, so a line such as "X-Trace: 1" passes.
            // Headers.Builder.add(String) splits it later.
            if (value.indexOf(":") == -1) {
                throw new IllegalArgumentException("Unexpected header: " + value);
            }
            request.rawHeaders.add(value);
            return this;
        }

        public Builder addRawHeaders(List<String> list) {
            for (String line : list) {
                // Lines before the first one without a colon are already added when this throws.
                if (line.indexOf(":") == -1) {
                    throw new IllegalArgumentException("Unexpected header: " + line);
                }
                request.rawHeaders.add(line);
            }
            return this;
        }

        public Builder addQueryParam(String name, String value) {
            request.queryParams.put(name, value);
            return this;
        }

        public Builder addQueryParams(Map<String, String> map) {
            request.queryParams.putAll(map);
            return this;
        }

        public RequestParamsInterceptor build() {
            return request;
        }

    }
}
