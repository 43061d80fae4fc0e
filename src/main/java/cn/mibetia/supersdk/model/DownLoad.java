/*
 * Holds one download's id, name, target path, byte counts and state as a plain mutable bean.
 * DownType names the possible states, and some of them carry a display label.
 */
package cn.mibetia.supersdk.model;

public class DownLoad {

	private long id;
	private String name;
	private String path;

	private long downloaded;
	private long total;
	
	private DownType state;

	/**
	 * The none, finish and start states have empty labels. The other three carry text for display
	 * through getLabel.
	 */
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
		/**
		 * Falls back to none instead of throwing when name is null or matches no constant exactly,
		 * because valueOf is case-sensitive. For example, parse("Stop") returns none.
		 */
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
		this.path = path;
	}

	public void setId(long id) {
		this.id = id;
	}
	
	public void setState(DownType state){
		this.state = state;
	}

	public void setDownloaded(long downloaded) {
		this.downloaded = downloaded;
	}

	public String getPath() {
		return this.path;
	}

	public long getDownloaded() {
		return this.downloaded;
	}
	
	public DownType getState(){
		return this.state;
	}

	public long getTotal() {
		return this.total;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	public long getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 更新已下载的长度
	 */
	public void update(long downloaded) {
		this.downloaded = downloaded;
	}
}
