package cn.mibetia.supersdk.model;

import com.bangcle.andJni.JniLib1526443865;

/**
 * Accessor bodies live in native code; the last argument of each call selects the method.
 */
public class DownLoad {

	private long id;
	private String name;
	private String path;

	private long downloaded;
	private long total;
	
	private DownType state;

	public enum DownType {
		none(""),
		finish(""),
		start(""),
		stop("已停止"),
		wait("等待中"),
		failed("失败");

		DownType(String label){
			this.label = label;
		}
		
		private String label;
		public static DownType parse(String name) {
			try {
				return valueOf(name);
			} catch (Exception e) {
				return none;
			}
		}
		
		public String getLabel(){
			return this.label;
		}
	}
	
	public void setPath(String path) {
		JniLib1526443865.cV(new Object[]{this, path, 1000});
	}

	public void setId(long id) {
		JniLib1526443865.cV(new Object[]{this, id, 1001});
	}
	
	public void setState(DownType state){
		JniLib1526443865.cV(new Object[]{this, state, 1002});
	}

	public void setDownloaded(long downloaded) {
		JniLib1526443865.cV(new Object[]{this, downloaded, 1003});
	}

	public String getPath() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1004});
	}

	public long getDownloaded() {
		return JniLib1526443865.cJ(new Object[]{this, 1005});
	}
	
	public DownType getState(){
		return (DownType) JniLib1526443865.cL(new Object[]{this, 1006});
	}

	public long getTotal() {
		return JniLib1526443865.cJ(new Object[]{this, 1007});
	}

	public void setTotal(long total) {
		JniLib1526443865.cV(new Object[]{this, total, 1008});
	}

	public long getId() {
		return JniLib1526443865.cJ(new Object[]{this, 1009});
	}

	public String getName() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1010});
	}

	public void setName(String name) {
		JniLib1526443865.cV(new Object[]{this, name, 1011});
	}
}
