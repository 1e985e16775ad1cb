package com.obriren.core.util;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Images kept encrypted (AES) on the device.
 */
public class AESImageUtils {

    private static final String KEY = "hqyz&android@img";

    public interface OnCompleteListener {
        void onComplete(Object obj);
    }

    /**
     * Decrypts the file at inPath into outPath, then tells the listener (null when it failed).
     */
    public static void decryptFile(String inPath, String outPath, OnCompleteListener listener) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] plain = cipher.doFinal(Files.readAllBytes(new File(inPath).toPath()));
            try (FileOutputStream out = new FileOutputStream(outPath)) {
                out.write(plain);
            }
            listener.onComplete(outPath);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onComplete(null);
        }
    }
}
