#include <jni.h>

/* CONFIG_URL is a build setting (the pom's config.url property, passed as -DCONFIG_URL). */
#ifndef CONFIG_URL
#define CONFIG_URL "https://content.example/admin/data/AndroidData/config.json"
#endif

JNIEXPORT jstring JNICALL
Java_com_landerex_freeuc_SplashActivity_stringFromJNI(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, CONFIG_URL);
}
