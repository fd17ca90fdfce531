/*
 * Exception that reports the failing chunk's index, with error code 1072 and a message joining
 * that index and the given text.
 */
package com.ss.android.socialbase.downloader.segment;

import com.ss.android.socialbase.downloader.exception.BaseException;

import strings.StringDecoder;

class ChunkException extends BaseException {
   private int chunkIndex;

   public ChunkException(int chunkIndex, String message) {
      super(1072, StringDecoder.decode("", "") + chunkIndex + StringDecoder.decode("", "") + message);
      this.chunkIndex = chunkIndex;
   }
}
