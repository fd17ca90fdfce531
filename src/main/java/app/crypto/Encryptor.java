package app.crypto;

/** Encrypts a request body of the analytics SDK (the app may hand one in through its settings). */
public interface Encryptor {
    byte[] encrypt(byte[] data, int length);
}
