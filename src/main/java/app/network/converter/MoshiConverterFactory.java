/*
 * Connects Moshi to Retrofit. For each request or response type it asks the shared Moshi instance
 * for an adapter keyed by the type and its JSON qualifier annotations, then wraps that adapter in
 * MoshiRequestBodyConverter or MoshiResponseBodyConverter. qualifiers narrows the annotations to
 * those whose own type carries JsonQualifier, so ordinary annotations do not change which adapter
 * is chosen.
 */
package app.network.converter;

import com.squareup.moshi.Moshi;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import com.squareup.moshi.JsonQualifier;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class MoshiConverterFactory extends Converter.Factory {
    public final Moshi moshi;

    public MoshiConverterFactory(Moshi moshi, boolean firstOption, boolean secondOption, boolean thirdOption) {
        this.moshi = moshi;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) {
        // Only the parameter annotations are filtered; the method annotations in annotationArr2
        // are not passed to Moshi.
        MoshiRequestBodyConverter moshiRequestBodyConverter = new MoshiRequestBodyConverter(this.moshi.adapter(type, qualifiers(annotationArr), null));
        return moshiRequestBodyConverter;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        MoshiResponseBodyConverter moshiResponseBodyConverter = new MoshiResponseBodyConverter(this.moshi.adapter(type, qualifiers(annotationArr), null));
        return moshiResponseBodyConverter;
    }

    // Keeps only the annotations that are themselves marked as qualifiers
    public static Set<? extends Annotation> qualifiers(Annotation[] annotationArr) {
        Set<Annotation> linkedHashSet;
        // The set is created only once a qualifier turns up; with none, including an empty array,
        // the empty set is returned. For [@Q1, @Deprecated, @Q2], where Q1 and Q2 are qualifiers,
        // the result is an unmodifiable {Q1, Q2} in that order.
        Set<Annotation> set = null;
        int length = annotationArr.length;
        int index = 0;
        while (index < length) {
            Annotation annotation = annotationArr[index];
            // An annotation counts only if its own type carries JsonQualifier.
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (set == null) {
                    linkedHashSet = new LinkedHashSet<>();
                } else {
                    linkedHashSet = set;
                }
                linkedHashSet.add(annotation);
            } else {
                linkedHashSet = set;
            }
            index++;
            set = linkedHashSet;
        }
        if (set != null) {
            return Collections.unmodifiableSet(set);
        }
        return Collections.emptySet();
    }
}
