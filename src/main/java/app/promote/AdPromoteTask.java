/*
 * Runs one of three background jobs chosen by mode: loading the promotion list for an
 * AdPromoteCache, or unpacking a zip archive for one of two detail screens. Mode 0 calls
 * AdPromoteCache.loadAds off the main thread and passes the text to parseAds in onPostExecute. The
 * other modes extract every entry of the archive at params[0] into params[1], then show a
 * ProgressNotifier built from the screen's paths. When extraction ends, the screen's
 * progressDialog is dismissed. target must match the type its mode expects, because every branch
 * casts it.
 */
package app.promote;

import android.os.AsyncTask;

import com.ellanex.skincraft.ui.newui.DetailMapsActivityNew;
import com.ellanex.skincraft.ui.old.DetailMapsActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import util.ProgressNotifier;

public final class AdPromoteTask extends AsyncTask {
    
    // 0: loads the ad list, 1: extracts for DetailMapsActivityNew, 2: extracts for DetailMapsActivity
    public int mode;
	/**
	 * Cast to AdPromoteCache, DetailMapsActivityNew or DetailMapsActivity according to mode.
	 */
	public final Object target;
	
    public AdPromoteTask(AdPromoteCache adCache) {
    	this(adCache, 0);
    }
  
    public AdPromoteTask(DetailMapsActivityNew activity) {
    	this(activity, 1);
    }
    
    public AdPromoteTask(DetailMapsActivity activity) {
    	this(activity, 2);
    }
	
	/**
	 * mode is not checked; any value other than 0 or 1 takes the DetailMapsActivity branches.
	 */
	public AdPromoteTask(Object target, int mode){
		this.mode = mode;
		this.target = target;
	}
  
    /**
     * Both branches behave the same. An existing path passes, and a failed mkdirs throws a
     * RuntimeException, which extractZip's catch turns into false.
     */
    public final void ensureDirectory(File file) {
    	switch (mode) {
	        case 1: if (!file.exists()&&!file.mkdirs()) throw new RuntimeException("Can not create dir " + file); break;
			default: if (!file.exists()&&!file.mkdirs()) throw new RuntimeException("Can not create dir " + file); break;
        }
    }
    
    /**
     * paths must hold at least two strings. They are read before the try, so a shorter array
     * throws instead of returning false.
     */
    public final Boolean extractZip(String... paths) {
    	switch (mode) {
    		case 1: {
	            String zipFilePath = paths[0];
	            String targetDirectory = paths[1];
	            File file = new File(zipFilePath);
	            try (ZipFile zipFile = new ZipFile(file)) {
	                Enumeration<? extends ZipEntry> entries = zipFile.entries();

	                while (entries.hasMoreElements()) {
	                    // The first entry that fails stops the loop; files written before it stay
	                    // on disk and the result is false.
	                    this.extractEntry(zipFile, entries.nextElement(), targetDirectory);
	                }
	                // Reached only after every entry was written without error.
	                new ProgressNotifier(((DetailMapsActivityNew)target).zipPath, ((DetailMapsActivityNew)target).worldPath, 0).show();
	            } catch (Exception e) {
	                return false;
	            }

	            return true;
			}
    		default: {
	            String zipFilePath = paths[0];
	            String targetDirectory = paths[1];
	            File file = new File(zipFilePath);
	            try (ZipFile zipFile = new ZipFile(file)) {
	                Enumeration<? extends ZipEntry> entries = zipFile.entries();

	                while (entries.hasMoreElements()) {
	                    this.extractEntry(zipFile, entries.nextElement(), targetDirectory);
	                }
	                new ProgressNotifier(((DetailMapsActivity)target).downloadPath, ((DetailMapsActivity)target).extractPath, 0).show();
	            } catch (Exception e) {
	                return false;
	            }

	            return true;
			}
    	}
    }
    
    public final void dismissDialog() {
    	switch (mode) {
			case 1: ((DetailMapsActivityNew)target).progressDialog.dismiss(); break;
			default: ((DetailMapsActivity)target).progressDialog.dismiss(); break;
    	}
    }

    /**
     * Each entry must resolve inside the target directory. With target /data/x, the entry ../y
     * resolves to /data/y and is rejected; the added separator also rejects a sibling such as
     * /data/xy, which would otherwise pass as a prefix.
     */
    public final void extractEntry(ZipFile zipFile, ZipEntry entry, String targetDirectory) throws IOException {
    	switch (mode) {
    		case 1: {
    			String basePath = new File(targetDirectory).getCanonicalPath();
    			String entryPath = new File(targetDirectory, entry.getName()).getCanonicalPath();
    			if (!entryPath.equals(basePath) && !entryPath.startsWith(basePath + File.separator)) {
    				throw new IOException("Entry is outside of the target dir: " + entry.getName());
    			}
    			if (entry.isDirectory()) {
    				this.ensureDirectory(new File(targetDirectory, entry.getName()));
    			} else {
    				File outputFile = new File(targetDirectory, entry.getName());
    				// Creates the parent folders first, because archives can list a file without a
    				// separate entry for its directory.
    				if (!outputFile.getParentFile().exists()) {
    					this.ensureDirectory(outputFile.getParentFile());
    				}

    				try (BufferedInputStream inputStream = new BufferedInputStream(zipFile.getInputStream(entry));
    				     BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile))) {
    					// Copies in 8 KB chunks until read returns -1; both streams are closed by
    					// try-with-resources.
    					byte[] buffer = new byte[8192];
    					int read;
    					while ((read = inputStream.read(buffer)) != -1) {
    						outputStream.write(buffer, 0, read);
    					}
    					outputStream.flush();
    				}
    			}
    		} break;
    		default: {
    			// Same path check and copy as mode 1.
    			String basePath = new File(targetDirectory).getCanonicalPath();
    			String entryPath = new File(targetDirectory, entry.getName()).getCanonicalPath();
    			if (!entryPath.equals(basePath) && !entryPath.startsWith(basePath + File.separator)) {
    				throw new IOException("Entry is outside of the target dir: " + entry.getName());
    			}
    			if (entry.isDirectory()) {
    				this.ensureDirectory(new File(targetDirectory, entry.getName()));
    			} else {
    				File outputFile = new File(targetDirectory, entry.getName());
    				if (!outputFile.getParentFile().exists()) {
    					this.ensureDirectory(outputFile.getParentFile());
    				}

    				try (BufferedInputStream inputStream = new BufferedInputStream(zipFile.getInputStream(entry));
    				     BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile))) {
    					byte[] buffer = new byte[8192];
    					int read;
    					while ((read = inputStream.read(buffer)) != -1) {
    						outputStream.write(buffer, 0, read);
    					}
    					outputStream.flush();
    				}
    			}
    		} break;
    	}
    }
    
    @Override
    public final Object doInBackground(Object[] params) {
    	switch (mode) {
    		case 0: {
    			String[] paths = (String[]) params;
    			return AdPromoteCache.loadAds((AdPromoteCache)target);
    		}
    		case 1: return extractZip((String[]) params);
    		default: return extractZip((String[]) params);
    	}
    }

    @Override
    public final void onPostExecute(Object result) {
    	switch (mode) {
    		case 0: {
    			String responseData = (String)result;
    			super.onPostExecute(responseData);
    			AdPromoteCache.parseAds((AdPromoteCache)target, responseData, false);
    		} break;
    		case 1: {
    			Boolean success = (Boolean)result;
    			// The dialog is dismissed whether extraction succeeded or not; the result is not
    			// used.
    			dismissDialog();
    		} break;
    		default: {
    			Boolean success = (Boolean)result;
    			dismissDialog();
    		} break;
    	}
    }
}
