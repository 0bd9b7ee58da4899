/*
 * Wraps a SharedPreferences file so that both entry names and values are stored as Base64 text of
 * AES output. The constructor derives the key from the SHA-256 of the package name. read encrypts
 * the requested name to find the entry and decrypts its value, and SecurityEditor encrypts name
 * and value before writing. Ints and booleans are stored as their string form and parsed back on
 * read. Changes take effect only after SecurityEditor.apply or commit.
 */
package com.lanlelio.standardmall.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * SharedPreferences whose keys and values are stored AES-encrypted. The key is derived from the
 * package name, so the stored file is only readable through this class.
 */
public class SecuritySharedPreference {

    private final SharedPreferences prefs;
    private final SecretKeySpec key;

    public SecuritySharedPreference(Context context, String name, int mode) {
        prefs = context.getSharedPreferences(name, mode);
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest(context.getPackageName().getBytes(StandardCharsets.UTF_8));
            // Only the first 16 of the hash's 32 bytes are used, giving a 128-bit AES key.
            key = new SecretKeySpec(hash, 0, 16, "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Same input gives the same output, so encrypted keys can be looked up again. */
    private String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // NO_WRAP keeps the output on one line, as each encrypted name is used whole as a
            // preference key.
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Null when the stored text cannot be decrypted. */
    private String decrypt(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Returning null lets read treat an entry it cannot decrypt as missing, so callers get
            // their default.
            return null;
        }
    }

    private String read(String name) {
        String stored = prefs.getString(encrypt(name), null);
        return stored == null ? null : decrypt(stored);
    }

    public String getString(String name, String defValue) {
        String value = read(name);
        return value == null ? defValue : value;
    }

    public int getInt(String name, int defValue) {
        String value = read(name);
        try {
            // A stored value that is not a number, such as text written with putString, yields
            // defValue.
            return value == null ? defValue : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public boolean getBoolean(String name, boolean defValue) {
        String value = read(name);
        // parseBoolean gives true only for "true" in any letter case; any other stored text reads
        // as false, not as defValue.
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    public SecurityEditor edit() {
        return new SecurityEditor(prefs.edit());
    }

    public class SecurityEditor {
        private final SharedPreferences.Editor editor;

        SecurityEditor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        private SecurityEditor put(String name, String value) {
            // A null value removes the entry instead of storing it, so a later getString returns
            // its default.
            if (value == null) {
                editor.remove(encrypt(name));
            } else {
                editor.putString(encrypt(name), encrypt(value));
            }
            return this;
        }

        public SecurityEditor putString(String name, String value) {
            return put(name, value);
        }

        public SecurityEditor putInt(String name, int value) {
            return put(name, String.valueOf(value));
        }

        public SecurityEditor putBoolean(String name, boolean value) {
            return put(name, String.valueOf(value));
        }

        public void apply() {
            editor.apply();
        }

        public boolean commit() {
            return editor.commit();
        }
    }
}
