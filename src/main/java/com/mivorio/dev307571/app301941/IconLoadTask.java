package com.mivorio.dev307571.app301941;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/*
 * thread task that loads icons from the resource icon array
 */
final class IconLoadTask implements Runnable
{
	final IconLoader loader;
	
	IconLoadTask(IconLoader loader)
	{
		this.loader = loader;
	}
	
	/**
	 * Takes the next request. On an empty queue it leaves a fresh thread for the adapter to start
	 * and returns null, both under the queue's lock, so a request added meanwhile is never
	 * stranded with a thread that is about to end.
	 */
	private IconRequest next()
	{
		synchronized (loader.queue)
		{
			if (loader.queue.isEmpty())
			{
				loader.loaderThread = new Thread(this);
				return null;
			}
			return (IconRequest) loader.queue.remove(0);
		}
	}

	/**
	 * Drains the queue and returns when it is empty. Each request is served from the cache, loaded
	 * from the array, or dropped without a callback.
	 */
	@Override
	public final void run()
	{

		TypedArray iconArray;

		synchronized (this)
		{			
			IconRequest request;
			while ((request = next()) != null)
			{
				// got the first request off the queue, process it
				// Both checks are needed, because a cached bitmap still yields null when no
				// Resources are available.
				if (loader.cache.containsDrawable(request.iconIndex)
						&& null != loader.cache.getDrawable(request.iconIndex))
				{	// in cache, deliver the cached drawable
					// CachedDelivery reads the cache again when it runs, so an eviction in between
					// means no callback.
					loader.handler.post(new CachedDelivery(this, request));
					continue;
				}
				
				Context context = null != loader.contextRef 
								? (Context)loader.contextRef.get() 
								: null;
      iconArray =  null != loader.typedArrayRef
                    ? (TypedArray)loader.typedArrayRef.get()
                    : null;
      // If the array reference was cleared, it is obtained again from the context before this
      // request is given up.
      if (null == iconArray && null != context)
      {
        loader.reloadTypedArray(context.getResources());
        iconArray =  null != loader.typedArrayRef
                      ? (TypedArray)loader.typedArrayRef.get()
                      : null;
      }

      if (context != null && iconArray != null && request.iconIndex >= 0)
      {
        // only indices below 0xFFFFFF are loaded from the icon array
        if (request.iconIndex < (1 << 24) - 1 &&
                request.iconIndex < iconArray.length())
        {
          try
          {
            // An entry that is not a drawable throws NotFoundException, and the request is
            // dropped.
            final Drawable iconDrawable = iconArray.getDrawable(request.iconIndex);
            if (iconDrawable != null)
            {
              // The icon is cached before posting, so later requests for the same index are served
              // from the cache.
              loader.cache.putDrawable(request.iconIndex, iconDrawable);
              loader.handler.post(new DrawableDelivery(this, request, iconDrawable));
            }
          }
          catch (final Resources.NotFoundException e)
          {
          }
        }
      }
      }
      
		}
	}
}
