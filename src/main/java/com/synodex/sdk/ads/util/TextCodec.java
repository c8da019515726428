/*
 * Applies the optional encryption and gzip layers used on request and reply bodies. The flags are
 * strings: "2" turns on DesCipher encryption and "1" turns on gzip, while other values pass the
 * text through. Null or empty text becomes "" whatever the flag. writeText closes the stream it
 * writes to, and readText returns null on error.
 */
package com.synodex.sdk.ads.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class TextCodec {
	public static String decryptIfNeeded(String text, String useDes) throws Exception {
		if (text == null || text.length() == 0) {
			return "";
		}
		
		// A non-numeric flag makes Integer.parseInt throw NumberFormatException, which reaches the
		// caller.
		if (Integer.parseInt(useDes) == 2) {
			text = DesCipher.decrypt(text);
		}
		return text;
	}
	
	public static String encryptIfNeeded(String text, String useDes) throws Exception {
		if (text == null || text.length() == 0) {
			return "";
		}

		if (Integer.parseInt(useDes) == 2) {
			text =  DesCipher.encrypt(text);
		}

		return text;
	}
	
	public static void writeText(OutputStream os, String text, String useGzip) {
		try {
			if ("1".equals(useGzip)) {
				GZIPOutputStream gos = new GZIPOutputStream(os);
				gos.write(text.getBytes("utf-8"));
				// finish writes the gzip trailer, and close also closes the underlying connection
				// stream, which ends the request body.
				gos.finish();
				gos.close();
			} else {
				os.write(text.getBytes("utf-8"));
				os.flush();
				os.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String readText(InputStream is, String useGzip) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		String resp = null;
        byte[] buffer = null;
        int n;
        
        try {
	        // Only the gzip branch closes the stream; the plain branch leaves the passed stream
	        // open for the caller.
	        if ("1".equals(useGzip)) {
	        	GZIPInputStream gis = new GZIPInputStream(is);
	
	            buffer = new byte[1024];
	            while ((n = gis.read(buffer)) > 0) {
	                out.write(buffer, 0, n);
	            }
	            gis.close();
	        } else {
		        buffer = new byte[1024];
		        while ((n = is.read(buffer)) > 0) {
		            out.write(buffer, 0, n);
		        }
	        }
	        
	        out.flush();
	        // The bytes are decoded as UTF-8 whichever branch read them.
	        resp = out.toString("utf-8");
	        out.close();
        }catch (Exception e) {
        	e.printStackTrace();
        }
        
        return resp;
	}
}
