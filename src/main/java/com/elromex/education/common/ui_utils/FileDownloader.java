/*
 * Downloads a URL into a target file and provides AES helpers. generateKey draws a 128-bit key
 * from a password-seeded SecureRandom, and encodeFile encrypts bytes with a given key.
 * downloadFile writes encodeFile's output through one stream, then copies the response body
 * through a second stream on the same File in buffer-sized chunks. Every failure is printed and
 * swallowed, and the finally block closes all streams and disconnects.
 */
package com.elromex.education.common.ui_utils;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class FileDownloader {

    /**
     * 1024 * 1024 = 1,048,576 bytes, the copy buffer size and so the most one read can return.
     */
    private static final int MEGABYTE = 1024 * 1024;

    public static void downloadFile(String fileURL, File directory) {
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream fos = null;
        try {
            URL url = new URL(fileURL);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            inputStream = urlConnection.getInputStream();
            fileOutputStream = new FileOutputStream(directory);
            urlConnection.getContentLength();
            fos = new BufferedOutputStream(new FileOutputStream(directory));

                // generateKey sits outside the inner try, so an exception from it jumps to the
                // outer catch and skips the copy loop.
                byte[] keyByte = generateKey("password");
                byte[] secEnc = new byte[0];
                try {
                    // If encryption throws, secEnc stays the empty array and zero bytes are
                    // written.
                    secEnc = encodeFile(keyByte, keyByte);
                } catch (Exception e) {
                    e.printStackTrace();


                }

                fos.write(secEnc);
                fos.flush();
                fos.close();

            byte[] buffer = new byte[MEGABYTE];
            int bufferLength;
            // read blocks until it gets at least one byte or reaches end of stream, so the loop
            // ends only when read returns -1.
            while ((bufferLength = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, bufferLength);
            }
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // closeQuietly skips nulls, so streams never opened because an earlier step threw are
            // passed over. Closing an already closed FileOutputStream has no effect.
            closeQuietly(fos);
            closeQuietly(fileOutputStream);
            closeQuietly(inputStream);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Only prints an IOException from close, so one failing close does not stop the remaining
     * closes in finally.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static byte[] generateKey(String password) throws Exception {
        byte[] keyStart = password.getBytes("UTF-8");
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        // getInstance throws NoSuchProviderException if no provider of that name is installed.
        // Seeding before any output comes from it makes the password bytes the seed.
        SecureRandom sr =SecureRandom.getInstance("SHA1PRNG", "Plato_Sec");
        sr.setSeed(keyStart);
        // 128 bits yields a 16-byte key from getEncoded.
        kgen.init(128, sr);
        SecretKey skey = kgen.generateKey();
        byte[] key = skey.getEncoded();
        return key;
    }
    public static byte[] encodeFile(byte[] yourKey, byte[] fileData) throws Exception {
        byte[] encrypted = null;
        SecretKeySpec key = new SecretKeySpec(yourKey, "AES");
        // A bare "AES" leaves mode and padding to the provider's default. The key must be 16, 24
        // or 32 bytes, or init throws InvalidKeyException.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        encrypted = cipher.doFinal(fileData);
        return encrypted;
    }
}
