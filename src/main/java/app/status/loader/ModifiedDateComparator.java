/*
 * Orders ModelSD items newest first by getLastModified. Comparing an item stamped 100 with one
 * stamped 200 returns 1, which places the older item second.
 */
package app.status.loader;

import com.zallelin.models.ModelSD;

import java.util.ArrayList;
import java.util.Comparator;

public final class ModifiedDateComparator implements Comparator{
  
  public static final ModifiedDateComparator INSTANCE = new ModifiedDateComparator();
  
  // Newest first
  @Override
  public final int compare(Object first, Object second) {
    ModelSD o1 = (ModelSD)first;
    ModelSD o2 = (ModelSD)second;
    ArrayList<ModelSD> cachedStatuses = WaStatusesLoader.cachedStatuses;
     return Long.compare(o2.getLastModified(), o1.getLastModified());
  }
}
