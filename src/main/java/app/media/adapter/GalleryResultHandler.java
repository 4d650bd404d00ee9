/*
 * A Kotlin two-argument callback that takes a picker's result code and intent on behalf of a
 * GalleryAdapter. On RESULT_OK it sends the picked path, together with the host
 * GalleryAlbumActivity's image height and width, to CropImageActivity with request code 101. On
 * result code 64 it shows the returned error text as a toast. Other codes do nothing, and Unit is
 * returned in every case.
 */
package app.media.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.zallelin.design.CropImageActivity;
import com.zallelin.design.GalleryAlbumActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GalleryResultHandler extends Lambda<Unit> implements Function2<Integer, Intent, Unit> {
  public final GalleryAdapter host;

  public GalleryResultHandler(GalleryAdapter host) {
    // The 2 passed to Lambda is the callback's arity.
    super(2);
    this.host = host;
  }

  @Override
  public Unit invoke(Integer data, Intent intentData) {
    // Unboxes the result code and hands the intent on as an Object, which is cast back below.
    return invoke(data.intValue(), intentData);
  }

  private Unit invoke(int resultCode, Object dataM) {
    Intent data=(Intent)dataM;
    String filePath = null;
    if (resultCode == Activity.RESULT_OK) {
      File file=null;
      if(data!=null){
        String path= data.getStringExtra("extra.file_path");
        if(path!=null){
          file=new File(path);
        }
      }
        Uri uri=null;
      if(data!=null){
        uri=data.getData();
      }
      filePath=null;
      if(data!=null){
          filePath=data.getStringExtra("extra.file_path");
      }
      Log.e("filePath ",filePath);
      Intent intent = new Intent(host.context, CropImageActivity.class);

      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("ImagePath", filePath);
      // host.context must be a GalleryAlbumActivity, or this cast throws ClassCastException.
      intent.putExtra("ImageHeight",((GalleryAlbumActivity)host.context).imageHeight);
      intent.putExtra("ImageWidth",((GalleryAlbumActivity)host.context).imageWidth);
      host.context.startActivityForResult(intent, 101);
    } else if (resultCode == 64) {
      Activity activity = host.context;
      String msg=null;
      if(data!=null){
        msg=data.getStringExtra("extra.error");
      }
      // Falls back to a fixed message when the intent carries no error extra.
      if (msg == null) {
        msg = "Unknown Error!";
      }

      Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    return Unit.INSTANCE;
  }
}
