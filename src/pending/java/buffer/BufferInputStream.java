/*
 * InputStream adapter over a k_2 source. available reports the source's A() value capped at
 * Integer.MAX_VALUE, and close forwards to R(). read returns one byte per call, picking its branch
 * by comparing d and d + 1 with e.
 */
package buffer;

import ip.d_2;
import ip.i_2;
import ip.k_2;
import ip.n_2;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import jp.f_2;

public final class BufferInputStream extends InputStream {
   public final k_2 source;

   public BufferInputStream(k_2 source) {
      this.source = source;
   }

   @Override
   public final int available() {
      // The minimum is taken on longs before the cast, so a count above the int range reports
      // Integer.MAX_VALUE instead of wrapping to a negative number.
      return (int)Math.min(this.source.A(), (long)Integer.MAX_VALUE);
   }

   @Override
   public final void close() {
      this.source.R();
   }

   @Override
   public final int read() throws IOException {
      n_2 input = this.source;
      if (input.t()) {
         // -1 is InputStream's end-of-stream value.
         return -1;
      }
      int position = input.d;
      int next = position + 1;
      int end = input.e;
      byte value;
      if (next < end) {
         // Fast path: the byte lies inside the current head chunk.
         input.d = next;
         value = input.c.get(position);
      } else if (position < end) {
         // Last byte of the head chunk.
         value = input.c.get(position);
         input.d = position;
         jp.a_2 head = input.b;
         if (position < 0 || position > head.c) {
            int start = head.b;
            d_2.b(position - start, head.c - start);
            throw null;
         }
         if (head.b != position) {
            head.b = position;
         }
         input.g(head);
      } else {
         // Head is exhausted: move on to the next readable chunk.
         jp.a_2 chunk = input.B();
         if (chunk == null) {
            i_2.a(1);
            throw null;
         }
         int readPosition = chunk.b;
         // A chunk whose b equals c has no bytes left to read.
         if (readPosition == chunk.c) {
            throw new EOFException("No readable bytes available.");
         }
         chunk.b = readPosition + 1;
         value = chunk.a.get(readPosition);
         f_2.a(input, chunk);
      }
      // The mask maps the signed byte into 0 to 255, for example byte -1 returns 255, so a real
      // byte can never be mistaken for the -1 end marker.
      return value & 255;
   }
}
