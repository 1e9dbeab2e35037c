/*
 * Converts a HashMap with string keys to bytes and back using Java object serialization. Both
 * methods catch stream errors and return null instead of throwing, so a value that cannot be
 * serialized also gives null. deserializeExtras also returns null for null input.
 */
package com.ixridor.adformtrackingsdk.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public class Serializer {

    public static <Type> HashMap<String, Type> deserializeExtras(byte[] data) {
        if(data == null) {
            return null;
        }

        try {
            ByteArrayInputStream bytes = new ByteArrayInputStream(data);
            ObjectInputStream objStream = new ObjectInputStream(bytes);
            HashMap<String, Type> extras = (HashMap<String, Type>) objStream.readObject();
            objStream.close();
            bytes.close();
            return extras;
        } catch (ClassNotFoundException | IOException e) {
            return null;
        }
    }

    public static <Type> byte[] serializeExtras(HashMap<String, Type> extras) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream objStream = new ObjectOutputStream(bytes);
            objStream.writeObject(extras);
            // Closing the object stream first flushes its buffered data into the byte array, so
            // toByteArray must come after it; a closed ByteArrayOutputStream keeps its contents
            // readable.
            objStream.close();
            bytes.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
