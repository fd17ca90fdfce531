package app.telemetry;

import app.crypto.Encryptor;

/** An {@link Encryptor} that names its kind; the name is reported to the server with the payload. */
public interface SessionEncryptor extends Encryptor {
    String encryptorType();
}
