package com.mivorio.dev307571.app301941;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {
	/**
	 * Max bitmap size the device supports (or 0 if not yet calculated)
	 */
	static int maxTextureWidth, maxTextureHeight;
    
	/**
	 * Compute the sample size for a bitmap up to the max texture size
	 * @param options bitmap options
	 * @param reqWidth the requested width
	 * @param reqHeight the requested height
	 * @return the power of two sample size
	 */
	private static int computeSampleSize(BitmapFactory.Options options,
	        int reqWidth, int reqHeight) {
	    // Raw height and width of image
	    final int height = options.outHeight;
	    final int width = options.outWidth;
	    int inSampleSize = 1;
	
	    // A value of 0 means the texture limit has not been computed yet, so 1024 is used.
	    int maxWidth = (maxTextureWidth > 0) ? maxTextureWidth : 1024;
	    int maxHeight = (maxTextureHeight > 0) ? maxTextureHeight : 1024;
	    
	    reqWidth = (reqWidth > maxWidth) ? maxWidth : reqWidth;
	    reqHeight = (reqHeight > maxHeight) ? maxHeight : reqHeight;
	    
    	// Doubles until both sides fit, using integer division. Example: 3000x2000 against 1024
    	// gives 2 (1500 is still too wide), then 4 (750x500).
    	while (height / inSampleSize > reqHeight
	            || width / inSampleSize > reqWidth) {
	        inSampleSize *= 2;
	    }
	
	    return inSampleSize;
	}

	/**
	 * Decode and sample down a large image bitmap into a smaller version if required.
	 * @param is Image stream
	 * @return Sampled bitmap
	 */
	public static Bitmap decodeSampledBitmap(InputStream is)
	{
	    BitmapFactory.Options options = new BitmapFactory.Options();
	    // A bounds-only pass fills outWidth and outHeight without allocating pixels.
	    options.inJustDecodeBounds = true;
	    
	    BitmapFactory.decodeStream(is, null, options);
	    options.inSampleSize = computeSampleSize(options, 1024, 1024);
	    
	    options.inJustDecodeBounds = false;
	    
	    try {
	    	// The first pass consumed the stream, and reset rewinds it for the real decode. If
	    	// reset fails, decoding continues from where the stream was left.
	    	is.reset();
	    } catch(IOException e) {
	    	Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
	    }
	    
	    return BitmapFactory.decodeStream(is, null, options);
	}
}
