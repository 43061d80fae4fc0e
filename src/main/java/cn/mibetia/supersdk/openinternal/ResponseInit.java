/*
 * Holds the init settings from the server. Gson fills it through Response.fromJson, or the string
 * constructor reads the "key=value~~key=value" form that toSave writes. Only keys 1 to 8, 10,
 * payFlag, servicePhone, payTypeRecords, loginurl and payurl survive a save and reload. merid,
 * publicKey, the update, notice and ad fields and the report flags come back at their defaults.
 * The three boxed Boolean flags read as false when unset.
 */
package cn.mibetia.supersdk.openinternal;

import cn.mibetia.supersdk.model.PayTypeItem;
import cn.mibetia.supersdk.util.StringUtil;


import java.util.ArrayList;
import java.util.List;

/**
 * 内部通讯接口, 文件初始化信息
 *
 */
public class ResponseInit extends Response {

	/**
	 * Resolves to "SuperSDK_RI", which is short enough that makeLogTag does not cut it.
	 */
	private static final String TAG = LogUtil.makeLogTag("RI");
	private String currency;                // 游戏的货币名称
	private int rate;                        // 充值同比金额与游戏响应的游戏货币对应比值
	private String unionappid;
	private String unionappkey;
	private boolean payFlag;                // 是否使用superSDK的支付渠道
	private String servicePhone;            // 游戏客服电话
	private String callbackurl;             // 游戏服务器的回调地址
	private String publicKey;               // 公钥
	private String url;                     // 充值地址
	private String merid;                   // 游戏的业务代号
	private int updateflag;                 // 升级标志
	private String updateurl;               // 升级地址
	private String tipinfo;                 // 升级信息提示
	private int customAmtFlag;
	private String appParam;
	private int platformAnnouncementCount;
	private int switchUrlFlag;
	/**
	 * Boxed so that a field missing from the JSON stays null; the is...Flag getters map null to
	 * false.
	 */
	private Boolean logFlag;
	private Boolean itxFlag;
	private Boolean buoyFlag;
	private String adAppid;
	private String adAppkey;
	private String loginUrl;
	private String payUrl;
	private String noticeUrl; //公告更新地址
	private String gpUrl;     //gp的地址
	private String platformTag;
	private int noticeFlag; //公告更新标志
	private String noticeContent;
	private String noticeTitle;
	private int adOpenFlag;
	private int switchAccountFlag;
	private String userAgreementUrl;//用户协议地址
	private List<PayTypeItem> payTypeRecords;
	private boolean reportOpenId;
	private boolean reportOnlineTime;
	private boolean reportUpdateInfo;

	/**
	 * No-argument constructor that Gson can use to create the object before setting its fields.
	 */
	public ResponseInit() {
	}

	/**
	 * 这时的str是 1=1~~2=1~~3=1~~4=1 的字符串
	 *
	 * @param str 参数
	 */
	public ResponseInit(String str) {
		// Logged only when LogUtil's debug flags are on.
		LogUtil.i(TAG, "str=" + str);
		// 1=1~~2=1~~3=1~~4=1~~5=1~~6=1~~7=1
		String[] datas = str.split("~~");
		for (String s : datas) {
			String[] tmp = s.split("=", 2);
			if (tmp.length == 2) {
				// Unknown keys are ignored. A repeated key overwrites the earlier value because
				// the entries are read in order.
				if ("1".equals(tmp[0])) {
					this.unionappid = tmp[1];
				} else if ("2".equals(tmp[0])) {
					this.unionappkey = tmp[1];
				} else if ("3".equals(tmp[0])) {
					this.callbackurl = tmp[1];
				} else if ("4".equals(tmp[0])) {
					this.rate = StringUtil.parseInt(tmp[1]);
				} else if ("5".equals(tmp[0])) {
					this.currency = tmp[1];
				} else if ("6".equals(tmp[0])) {
					this.appParam = tmp[1];
				} else if ("7".equals(tmp[0])) {
					this.url = tmp[1];
				}else if ("8".equals(tmp[0])) {
					this.userAgreementUrl = tmp[1];
				}else if ("payFlag".equals(tmp[0])) {
					this.payFlag = Boolean.parseBoolean(tmp[1]);
				}else if ("servicePhone".equals(tmp[0])) {
					this.servicePhone = tmp[1];
				}else if ("payTypeRecords".equals(tmp[0])) {
					// A fresh list is made even for an empty value, so "payTypeRecords=" reloads
					// as an empty list, not null. "a&b" gives two PayTypeItem objects, each built
					// from its own piece.
					payTypeRecords = new ArrayList<>();
					if(!StringUtil.isEmpty(tmp[1])){
						String[] tmpIds = tmp[1].split("&");
						for (String tmpId : tmpIds) {
							PayTypeItem payType = new PayTypeItem(tmpId);
							payTypeRecords.add(payType);
						}
					}
				}else if ("10".equals(tmp[0])) {
					this.platformTag = tmp[1];
				}else if("loginurl".equals(tmp[0])){
					this.loginUrl = tmp[1];
				}else if("payurl".equals(tmp[0])){
					this.payUrl = tmp[1];
				}
			}
		}
	}

	/**
	 * Shared by toString. It leaves out unionappkey, publicKey, adAppid and adAppkey.
	 */
	private String describe() {
		return "ResponseInit [status=" + getStatus() + ", error=" + getError() + ", errorMsg=" + getErrorMsg()
				+ ", currency=" + currency + ", rate=" + rate + ", unionappid=" + unionappid + ", payFlag=" + payFlag
				+ ", servicePhone=" + servicePhone + ", callbackurl=" + callbackurl + ", url=" + url + ", merid=" + merid
				+ ", updateflag=" + updateflag + ", updateurl=" + updateurl + ", tipinfo=" + tipinfo
				+ ", customAmtFlag=" + customAmtFlag + ", appParam=" + appParam
				+ ", platformAnnouncementCount=" + platformAnnouncementCount + ", switchUrlFlag=" + switchUrlFlag
				+ ", logFlag=" + logFlag + ", itxFlag=" + itxFlag + ", buoyFlag=" + buoyFlag + ", loginUrl=" + loginUrl
				+ ", payUrl=" + payUrl + ", noticeUrl=" + noticeUrl + ", gpUrl=" + gpUrl + ", platformTag=" + platformTag
				+ ", noticeFlag=" + noticeFlag + ", noticeTitle=" + noticeTitle + ", noticeContent=" + noticeContent
				+ ", adOpenFlag=" + adOpenFlag + ", switchAccountFlag=" + switchAccountFlag
				+ ", userAgreementUrl=" + userAgreementUrl + ", payTypeRecords=" + payTypeRecords
				+ ", reportOpenId=" + reportOpenId + ", reportOnlineTime=" + reportOnlineTime
				+ ", reportUpdateInfo=" + reportUpdateInfo + "]";
	}

	public String getAdAppid() {
		return adAppid;
	}

	public String getAdAppkey() {
		return adAppkey;
	}

	public int getAdOpenFlag() {
		return adOpenFlag;
	}

	public String getAppParam() {
		return appParam;
	}

	public String getCallbackurl() {
		return callbackurl;
	}

	/**
	 * getContent and getNoticeContent both read noticeContent; setContent and setNoticeContent
	 * both write it.
	 */
	public String getContent() {
		return noticeContent;
	}

	public String getCurrency() {
		return currency;
	}

	public int getCustomamtflag() {
		return customAmtFlag;
	}

	public String getGpUrl() {
		return gpUrl;
	}

	public String getLoginUrl() {
		return loginUrl;
	}

	public String getMerid() {
		return merid;
	}

	public String getNoticeContent() {
		return noticeContent;
	}

	public int getNoticeFlag() {
		return noticeFlag;
	}

	public String getNoticeTitle() {
		return noticeTitle;
	}

	public String getNoticeUrl() {
		return noticeUrl;
	}

	@SuppressWarnings("unchecked")
	public List<PayTypeItem> getPayTypeRecords() {
		return payTypeRecords;
	}

	public String getPayUrl() {
		return payUrl;
	}

	public int getPlatformAnnouncementCount() {
		return platformAnnouncementCount;
	}

	public String getPublicKey() {
		return publicKey;
	}

	public int getRate() {
		return rate;
	}

	public String getServicePhone() {
		return servicePhone;
	}

	public int getSwitchAccountFlag() {
		return switchAccountFlag;
	}

	public int getSwitchUrlFlag() {
		return switchUrlFlag;
	}

	public String getTipinfo() {
		return tipinfo;
	}

	public String getUnionappid() {
		return unionappid;
	}

	public String getUnionappkey() {
		return unionappkey;
	}

	public int getUpdateflag() {
		return updateflag;
	}

	public String getUpdateurl() {
		return updateurl;
	}

	public String getUrl() {
		return url;
	}

	public String getUserAgreementUrl() {
		return userAgreementUrl;
	}

	public boolean isBuoyFlag() {
		// Treats null as false, so an absent flag never throws when unboxed.
		return buoyFlag != null && buoyFlag;
	}

	public boolean isItxFlag() {
		return itxFlag != null && itxFlag;
	}

	public boolean isLogFlag() {
		return logFlag != null && logFlag;
	}

	public boolean isPayFlag() {
		return payFlag;
	}

	public boolean isReportOnlineTime() {
		return reportOnlineTime;
	}

	public boolean isReportOpenId() {
		return reportOpenId;
	}

	public boolean isReportUpdateInfo() {
		return reportUpdateInfo;
	}

	public void setAdAppid(String adAppid) {
		this.adAppid = adAppid;
	}

	public void setAdAppkey(String adAppkey) {
		this.adAppkey = adAppkey;
	}

	public void setAdOpenFlag(int adOpenFlag) {
		this.adOpenFlag = adOpenFlag;
	}

	public void setAppParam(String appParam) {
		this.appParam = appParam;
	}

	/**
	 * Any setter call leaves the boxed flag non-null.
	 */
	public void setBuoyFlag(boolean buoyFlag) {
		this.buoyFlag = buoyFlag;
	}

	public void setCallbackurl(String callbackurl) {
		this.callbackurl = callbackurl;
	}

	public void setContent(String content) {
		this.noticeContent = content;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setCustomamtflag(int customamtflag) {
		this.customAmtFlag = customamtflag;
	}

	public void setGpUrl(String gpUrl) {
		this.gpUrl = gpUrl;
	}

	public void setItxFlag(boolean itxFlag) {
		this.itxFlag = itxFlag;
	}

	public void setLogFlag(boolean logFlag) {
		this.logFlag = logFlag;
	}

	public void setLoginUrl(String loginUrl) {
		this.loginUrl = loginUrl;
	}

	public void setMerid(String merid) {
		this.merid = merid;
	}

	public void setNoticeContent(String noticeContent) {
		this.noticeContent = noticeContent;
	}

	public void setNoticeFlag(int noticeFlag) {
		this.noticeFlag = noticeFlag;
	}

	public void setNoticeTitle(String noticeTitle) {
		this.noticeTitle = noticeTitle;
	}

	public void setNoticeUrl(String noticeUrl) {
		this.noticeUrl = noticeUrl;
	}

	public void setPayFlag(boolean payFlag) {
		this.payFlag = payFlag;
	}

	public void setPayTypeRecords(List<PayTypeItem> payTypeRecords) {
		this.payTypeRecords = payTypeRecords;
	}

	public void setPayUrl(String payUrl) {
		this.payUrl = payUrl;
	}

	public void setPlatformAnnouncementCount(int platformAnnouncementCount) {
		this.platformAnnouncementCount = platformAnnouncementCount;
	}

	public void setPublicKey(String publicKey) {
		this.publicKey = publicKey;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}


	/**
	 * Writes the field that isReportOnlineTime reads, but toSave does not store it.
	 */
	public void setReportOnlineTimeFlag(boolean flag){
		this.reportOnlineTime = flag;
	}

	public void setReportOpenId(boolean reportOpenId) {
		this.reportOpenId = reportOpenId;
	}

	public void setReportUpdateInfo(boolean reportUpdateInfo) {
		this.reportUpdateInfo = reportUpdateInfo;
	}

	public void setServicePhone(String servicePhone) {
		this.servicePhone = servicePhone;
	}

	public void setSwitchAccountFlag(int switchAccountFlag) {
		this.switchAccountFlag = switchAccountFlag;
	}

	public void setSwitchUrlFlag(int switchUrlFlag) {
		this.switchUrlFlag = switchUrlFlag;
	}

	public void setTipinfo(String tipinfo) {
		this.tipinfo = tipinfo;
	}

	public void setUnionappid(String unionappid) {
		this.unionappid = unionappid;
	}

	public void setUnionappkey(String unionappkey) {
		this.unionappkey = unionappkey;
	}

	public void setUpdateflag(int updateflag) {
		this.updateflag = updateflag;
	}

	public void setUpdateurl(String updateurl) {
		this.updateurl = updateurl;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUserAgreementUrl(String userAgreementUrl) {
		this.userAgreementUrl = userAgreementUrl;
	}

	/**
	 * 数据存储到配置文件中
	 *
	 * @return String
	 */
	public String toSave() {
		// 与构造函数 ResponseInit(String) 解析的格式一致：键=值，以 ~~ 分隔；值为 null 的项不写
		StringBuilder sb = new StringBuilder();
		// Example: with unionappid "a", rate 0, payFlag false and all else null, the result is
		// "1=a~~4=0~~payFlag=false~~payTypeRecords=". Nothing escapes values, so a value
		// containing "~~", or a first "=" inside a key, would be split apart on reload.
		appendSave(sb, "1", unionappid);
		appendSave(sb, "2", unionappkey);
		appendSave(sb, "3", callbackurl);
		// rate and payFlag are primitives, so String.valueOf never yields null and they are always
		// written.
		appendSave(sb, "4", String.valueOf(rate));
		appendSave(sb, "5", currency);
		appendSave(sb, "6", appParam);
		appendSave(sb, "7", url);
		appendSave(sb, "8", userAgreementUrl);
		appendSave(sb, "payFlag", String.valueOf(payFlag));
		appendSave(sb, "servicePhone", servicePhone);
		StringBuilder types = new StringBuilder();
		if (payTypeRecords != null) {
			// Items are joined with "&". The constructor splits on "&" and rebuilds each item from
			// its piece, so a round trip depends on PayTypeItem.toString producing text without
			// "&" that its String constructor accepts.
			for (PayTypeItem payType : payTypeRecords) {
				if (types.length() > 0) {
					types.append('&');
				}
				types.append(payType.toString());
			}
		}
		// Written even when empty, because "" is not null; a null list reloads as an empty list.
		appendSave(sb, "payTypeRecords", types.toString());
		appendSave(sb, "10", platformTag);
		appendSave(sb, "loginurl", loginUrl);
		appendSave(sb, "payurl", payUrl);
		return sb.toString();
	}

	private static void appendSave(StringBuilder sb, String key, String value) {
		// Only null values are skipped; an empty string is still written, and "5=" reloads
		// currency as "".
		if (value == null) {
			return;
		}
		// "~~" goes only between entries, so the result never starts with it.
		if (sb.length() > 0) {
			sb.append("~~");
		}
		sb.append(key).append('=').append(value);
	}

	@Override
	public String toString() {
		return describe();
	}
}
