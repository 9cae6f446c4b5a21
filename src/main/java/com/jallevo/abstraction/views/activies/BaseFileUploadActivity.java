/*
 * Starts one of four pickers (the in-app file chooser, the multi-image picker, the system content
 * picker or a camera app) with startActivityForResult, and turns each successful result into a
 * list of Uris for the subclass's endUploadFileSequence. The target folder id goes out as the
 * "echo" extra to the two in-app pickers, and is read back from the result's "echo" extra,
 * defaulting to -1. A camera capture is written to a file in a temp folder, and its Uri is kept in
 * the static imageUri between the launch and the result. Content Uris are turned into file paths
 * through FileUtils when a path can be found.
 */
package com.jallevo.abstraction.views.activies;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import com.jallevo.MyApplication;
import com.jallevo.R;
import com.jallevo.abstraction.menu.MenuActivity;
import com.jallevo.constants.PCConstants;
import com.jallevo.filepicker.FileChooserActivity;
import com.jallevo.multiimagepick.MultiImagePicker;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.SLog;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;

public abstract class BaseFileUploadActivity extends MenuActivity {

	/**
	 * Type codes accepted by startUploadFileSequence; any other value starts nothing.
	 */
	public static final byte TYPE_FILES=1;
	public static final byte TYPE_IMAGES=2;
	public static final byte TYPE_IMPORT=3;
	public static final byte TYPE_CAMERA=4;
	
	/**
	 * Request codes that route each returning result to its branch in onActivityResult.
	 */
	private static final int PC_TAKE_PICTURE_RESULT_CODE=4603;
	private static final int PC_IMPORT_UPLOAD_RESULT_CODE=4604;
	private static final int PC_IMAGE_UPLOAD_RESULT_CODE=4605;
	private static final int PC_FILE_UPLOAD_RESULT_CODE=4606;
	
	/**
	 * Output location of the latest camera capture, set before the camera is launched and read
	 * when its result comes back; being static, it is shared by every instance of every subclass.
	 */
	protected static Uri imageUri = null;
	
	/**
	 * Only the file and image pickers receive uploadTo; import and camera ignore it.
	 */
	public void startUploadFileSequence(byte type,long uploadTo){
		if(type==TYPE_FILES){
			startFileUploadSequence(uploadTo);
		}else if(type==TYPE_IMAGES){
			startImageUploadSequence(uploadTo);
		}else if(type==TYPE_IMPORT){
			startFileImportSequence();
		}else if(type==TYPE_CAMERA){
			startCameraUploadSequence();
		}
	}
	
	public void startFileImportSequence(){
		Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
		getContentIntent.setType("*/*");
		getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
		startActivityForResult(
				Intent.createChooser(getContentIntent,
						getString(R.string.msg_select_file)),
						PC_IMPORT_UPLOAD_RESULT_CODE);
	}
	
	public void startCameraUploadSequence(){
		// With EXTRA_OUTPUT set, the camera app writes the full image to the given file instead of
		// returning it in the result.
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		File photo;
		try
		{
		    long milis=System.currentTimeMillis();
		    String curDate=DateFormat.getDateTimeInstance().format(milis);
		    // The locale's date-time format can contain colons and slashes, which are removed or
		    // replaced before the text becomes a file name.
		    curDate=curDate.replace(":", "").replace("/", "-");
		    photo=createTemporaryFile(curDate);
		    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.GINGERBREAD){
		    	// Lets users other than the owner write the file, so a camera app running as
		    	// another process can fill it; setWritable with an owner flag only exists from
		    	// Gingerbread on.
		    	photo.setWritable(true, false);
		    }
		}
		catch(Exception e)
		{
		    e.printStackTrace();
		    Toast.makeText(this, getString(R.string.error_cant_save_to_pics), Toast.LENGTH_SHORT).show();
		    // No camera is launched on failure, and imageUri keeps whatever value it had before.
		    return;
		}
		imageUri = Uri.fromFile(photo);
		intent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
		startActivityForResult(intent, PC_TAKE_PICTURE_RESULT_CODE);
	}
	
	/**
	 * Creates the cameradir folder under the temp path if needed and returns part + ".jpg" inside
	 * it. An existing file is only logged and then reused, and an IOException is printed while the
	 * File is still returned.
	 */
	protected File createTemporaryFile(String part)throws Exception{
		File file=new File(PCConstants.PCFilesTempPath,"cameradir");
		if(!file.exists())
			file.mkdirs();
		
		file=new File(file,part+".jpg");
		try {
			if(!file.createNewFile()){
				SLog.e("create temp", "File exists");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return file;
	}
	
	private void startFileUploadSequence(long uploadTo){
		Intent fileChooser = new Intent(this,FileChooserActivity.class);
		// The folder id rides along under "echo", the key that onActivityResult reads back.
		fileChooser.putExtra("echo", uploadTo);
		startActivityForResult(fileChooser, PC_FILE_UPLOAD_RESULT_CODE);
	}
	
	private void startImageUploadSequence(long uploadTo){
		Intent fileChooser = new Intent(this,
				MultiImagePicker.class);
		fileChooser.putExtra("echo", uploadTo);
		startActivityForResult(fileChooser, PC_IMAGE_UPLOAD_RESULT_CODE);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SLog.d("result",(resultCode == Activity.RESULT_OK)+"");
		SLog.d("reqC", requestCode+"");
		// Stays -1 when the result carries no data or no "echo" extra.
		long toFolderId=-1;
		if(data!=null)
			toFolderId=data.getLongExtra("echo", -1);
		
		if (requestCode == PC_FILE_UPLOAD_RESULT_CODE && resultCode == Activity.RESULT_OK) {
			if(data!=null){
				@SuppressWarnings("unchecked")
				ArrayList<File> files=(ArrayList<File>) data.getSerializableExtra("uris");
				ArrayList<Uri> uris = new ArrayList<Uri>();
				for(File fUp:files){
					uris.add(Uri.fromFile(fUp));
				}
				endUploadFileSequence(uris, toFolderId);
			}
		} else if (requestCode == PC_IMAGE_UPLOAD_RESULT_CODE
				&& resultCode == Activity.RESULT_OK) {
			if(data!=null){
				@SuppressWarnings("unchecked")
				ArrayList<File> files=(ArrayList<File>) data.getSerializableExtra("all_path");
				ArrayList<Uri> uris = new ArrayList<Uri>();
				for(File fUp:files){
					uris.add(Uri.fromFile(fUp));
				}
				endUploadFileSequence(uris, toFolderId);
			}
		} else if (requestCode == PC_IMPORT_UPLOAD_RESULT_CODE
				&& resultCode == Activity.RESULT_OK){
			if(data!=null){
				Uri uri = data.getData();
				if(uri!=null){
					// A content Uri is replaced by its file path when one is found; an empty path
					// keeps the content Uri, and an exception restores the Uri from the result.
					if(uri.toString().startsWith("content")){
						try {
							String u=FileUtils.getPathFromURI(
									MyApplication.getInstance(), uri);
							if(u.length()>0)
								uri=Uri.parse(u);
						} catch (Exception e) {
							e.printStackTrace();
							uri=data.getData();
						}
						SLog.d("newuri",uri.toString());
					}
				}
				ArrayList<Uri> uris = new ArrayList<Uri>();
				uris.add(uri);
				// Imports always pass -1 as the folder id, whatever "echo" holds.
				endUploadFileSequence(uris, -1);
			}
		} else if(requestCode == PC_TAKE_PICTURE_RESULT_CODE 
				&& resultCode == Activity.RESULT_OK){
			// With no stored capture location there is nothing to upload, so only a toast is
			// shown.
			if(imageUri==null){
				Toast.makeText(this, getString(R.string.error_cant_access), Toast.LENGTH_SHORT).show();
				return;
			}
			Uri uri = imageUri;
			SLog.d("data",uri.toString());
			// A Uri built with Uri.fromFile has the file scheme, so this conversion only runs when
			// imageUri holds a content Uri.
			if(uri.toString().startsWith("content")){
				try {
					String s=FileUtils.getPathFromURI(
							MyApplication.getInstance(), uri);
					if(s.length()>0)
						uri=Uri.parse(s);
				} catch (Exception e) {
					e.printStackTrace();
					uri=data.getData();
				}
				SLog.d("newuri",uri.toString());
			}
			ArrayList<Uri> uris = new ArrayList<Uri>();
			uris.add(uri);
			endUploadFileSequence(uris, toFolderId);
		}
	}
	
	/**
	 * Called with the picked Uris; toFolderId is -1 when no target folder came back.
	 */
	public abstract void endUploadFileSequence(ArrayList<Uri> uris, long toFolderId);
	
}
