/*
 * Groups stateless static helpers that each pass their arguments to a single Android or Java
 * library constructor or builder call and return the result. They include notification and
 * keystore builders, file-system exceptions and a ZipFile opened with a chosen charset. No call
 * order is needed.
 */
package com.meizu.e;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.security.keystore.KeyGenParameterSpec;

import com.xiaomi.push.dv;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.NoSuchFileException;
import java.util.zip.ZipFile;

public final class a$$ExternalSyntheticApiModelOutline0 {

    public static Notification.Builder m(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    /**
     * The no-argument methods m, m$1, m$2 and m$3 have empty bodies, so calling them has no
     * effect.
     */
    public static void m() {
    }

    public static void m$1() {
    }

    public static void m$2() {
    }

    public static void m$3() {
    }

    /**
     * Returns what setSmallIcon returns on the given dv, typed as Notification.Builder, so the
     * call can be chained.
     */
    public static Notification.Builder m(dv builder, Icon icon) {
        return builder.setSmallIcon(icon);
    }

    /**
     * purposes is a bit mask of KeyProperties purpose flags and goes to the builder unchanged.
     */
    public static KeyGenParameterSpec.Builder m(String keystoreAlias, int purposes) {
        return new KeyGenParameterSpec.Builder(keystoreAlias, purposes);
    }

    public static FileSystemException m(String file) {
        return new FileSystemException(file);
    }

    public static FileSystemException m(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }

    public static FileSystemLoopException m_3(String file) {
        return new FileSystemLoopException(file);
    }

    public static NoSuchFileException m_4(String file, String other, String reason) {
        return new NoSuchFileException(file, other, reason);
    }

    /**
     * The charset decodes entry names and comments, and any IOException from opening the file
     * reaches the caller.
     */
    public static ZipFile m(String name, Charset charset) throws IOException {
        return new ZipFile(name, charset);
    }
}
