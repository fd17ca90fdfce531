/*
 * An IOException that carries an HTTP status code with its message. Every constructor passes
 * through to the three-argument one, which builds the message together with the code and keeps the
 * code for getStatusCode.
 */
package app.cache.key;

import androidx.annotation.Nullable;

import java.io.IOException;

import app.strings.KeyBuilder;
import app.text.MessageFormatter;
import app.text.TextBuilder;

public final class HttpException extends IOException {
  /**
   * Stored by the message-only constructor, so callers can tell that no real status was given.
   */
  public static final int DEFAULT_STATUS_CODE = -1;

  private static final long serialVersionUID = 1;

  private final int statusCode;

  public HttpException(int statusCode) {
    this(KeyBuilder.build("", ""), statusCode, null);
  }

  @Deprecated
  public HttpException(String message) {
    this(message, DEFAULT_STATUS_CODE, /*cause=*/ null);
  }

  public HttpException(String message, int statusCode) {
    this(message, statusCode, /*cause=*/ null);
  }

  public HttpException(String message, int statusCode, @Nullable Throwable cause) {
    super(MessageFormatter.format("", "", TextBuilder.build(message), statusCode), cause);
    this.statusCode = statusCode;
  }

  public int getStatusCode() {
    return statusCode;
  }
}
