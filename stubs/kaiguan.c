/*
 * Stand-in for libkaiguan.so, the native switch library that ships prebuilt with the game.
 * b() returns the ad level from the Java system property kaiguan.level (0 when unset);
 * a(key) returns 1 for a non-empty key and 0 otherwise.
 */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jint JNICALL Java_com_tormevel_crashofcars_vivo_NativeBridge_a(JNIEnv *env, jclass cls, jstring key) {
    return key != NULL && (*env)->GetStringUTFLength(env, key) > 0;
}

JNIEXPORT jint JNICALL Java_com_tormevel_crashofcars_vivo_NativeBridge_b(JNIEnv *env, jclass cls) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                      "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
                                                             (*env)->NewStringUTF(env, "kaiguan.level"));
    if (value == NULL) {
        return 0;
    }
    const char *text = (*env)->GetStringUTFChars(env, value, NULL);
    jint level = atoi(text);
    (*env)->ReleaseStringUTFChars(env, value, text);
    return level;
}
