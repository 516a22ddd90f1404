// Stand-in for Datadog's AndroidTracer (dd-sdk-android-trace 2.x; the served 3.13.1 no longer has it): an
// io.opentracing Tracer carrying a service name and tags. Spans are not sent anywhere here: building and
// activating them is left to OpenTracing's no-op tracer.
package com.datadog.android.trace;

import io.opentracing.Scope;
import io.opentracing.ScopeManager;
import io.opentracing.Span;
import io.opentracing.SpanContext;
import io.opentracing.Tracer;
import io.opentracing.noop.NoopTracerFactory;
import io.opentracing.propagation.Format;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AndroidTracer implements Tracer {
    private final Tracer delegate = NoopTracerFactory.create();
    private final String service;
    private final Map<String, String> tags;

    private AndroidTracer(String service, Map<String, String> tags) {
        this.service = service;
        this.tags = Collections.unmodifiableMap(tags);
    }

    @Override
    public ScopeManager scopeManager() {
        return delegate.scopeManager();
    }

    @Override
    public Span activeSpan() {
        return delegate.activeSpan();
    }

    @Override
    public Scope activateSpan(Span span) {
        return delegate.activateSpan(span);
    }

    @Override
    public SpanBuilder buildSpan(String operationName) {
        // OpenTracing's no-op span builder ignores withTag, so the tags and service name added
        // below are dropped, whereas Datadog's tracer attaches them to the spans it reports.
        SpanBuilder builder = delegate.buildSpan(operationName);
        for (Map.Entry<String, String> tag : tags.entrySet()) builder = builder.withTag(tag.getKey(), tag.getValue());
        return builder.withTag("service", service);
    }

    @Override
    public <C> void inject(SpanContext spanContext, Format<C> format, C carrier) {
        delegate.inject(spanContext, format, carrier);
    }

    @Override
    public <C> SpanContext extract(Format<C> format, C carrier) {
        return delegate.extract(format, carrier);
    }

    @Override
    public void close() {
        delegate.close();
    }

    public static class Builder {
        private String service = "";
        private final Map<String, String> tags = new LinkedHashMap<>();

        public Builder setService(String service) {
            this.service = service;
            return this;
        }

        public Builder addTag(String key, String value) {
            tags.put(key, value);
            return this;
        }

        public AndroidTracer build() {
            return new AndroidTracer(service, new LinkedHashMap<>(tags));
        }
    }
}
