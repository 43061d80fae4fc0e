package cn.mibetia.supersdk.openinternal;

import cn.mibetia.supersdk.model.PayType2;
import cn.mibetia.supersdk.util.StringUtil;

import com.bangcle.andJni.JniLib1526443865;

import java.util.ArrayList;
import java.util.List;

/**
 * 内部通讯接口, 文件初始化信息
 *
 */
public class ResponseInit extends Response {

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
	private List<PayType2> payTypeRecords;
	private boolean reportOpenId;
	private boolean reportOnlineTime;
	private boolean reportUpdateInfo;

	public ResponseInit() {
	}

	/**
	 * 这时的str是 1=1~~2=1~~3=1~~4=1 的字符串
	 *
	 * @param str 参数
	 */
	public ResponseInit(String str) {
		LogUtil.i(TAG, "str=" + str);
		// 1=1~~2=1~~3=1~~4=1~~5=1~~6=1~~7=1
		String[] datas = str.split("~~");
		for (String s : datas) {
			String[] tmp = s.split("=");
			if (tmp.length == 2) {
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
					payTypeRecords = new ArrayList<>();
					if(!StringUtil.isEmpty(tmp[1])){
						String[] tmpIds = tmp[1].split("&");
						for (String tmpId : tmpIds) {
							PayType2 payType = new PayType2(tmpId);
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

	private String describe() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1287});
	}

	public String getAdAppid() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1211});
	}

	public String getAdAppkey() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1212});
	}

	public int getAdOpenFlag() {
		return JniLib1526443865.cI(new Object[]{this, 1213});
	}

	public String getAppParam() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1214});
	}

	public String getCallbackurl() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1215});
	}

	public String getContent() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1216});
	}

	public String getCurrency() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1217});
	}

	public int getCustomamtflag() {
		return JniLib1526443865.cI(new Object[]{this, 1218});
	}

	public String getGpUrl() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1219});
	}

	public String getLoginUrl() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1220});
	}

	public String getMerid() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1221});
	}

	public String getNoticeContent() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1222});
	}

	public int getNoticeFlag() {
		return JniLib1526443865.cI(new Object[]{this, 1223});
	}

	public String getNoticeTitle() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1224});
	}

	public String getNoticeUrl() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1225});
	}

	@SuppressWarnings("unchecked")
	public List<PayType2> getPayTypeRecords() {
		return (List<PayType2>) JniLib1526443865.cL(new Object[]{this, 1226});
	}

	public String getPayUrl() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1227});
	}

	public int getPlatformAnnouncementCount() {
		return JniLib1526443865.cI(new Object[]{this, 1228});
	}

	public String getPublicKey() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1229});
	}

	public int getRate() {
		return JniLib1526443865.cI(new Object[]{this, 1230});
	}

	public String getServicePhone() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1231});
	}

	public int getSwitchAccountFlag() {
		return JniLib1526443865.cI(new Object[]{this, 1232});
	}

	public int getSwitchUrlFlag() {
		return JniLib1526443865.cI(new Object[]{this, 1233});
	}

	public String getTipinfo() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1234});
	}

	public String getUnionappid() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1235});
	}

	public String getUnionappkey() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1236});
	}

	public int getUpdateflag() {
		return JniLib1526443865.cI(new Object[]{this, 1237});
	}

	public String getUpdateurl() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1238});
	}

	public String getUrl() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1239});
	}

	public String getUserAgreementUrl() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1240});
	}

	public boolean isBuoyFlag() {
		return JniLib1526443865.cZ(new Object[]{this, 1241});
	}

	public boolean isItxFlag() {
		return JniLib1526443865.cZ(new Object[]{this, 1242});
	}

	public boolean isLogFlag() {
		return JniLib1526443865.cZ(new Object[]{this, 1243});
	}

	public boolean isPayFlag() {
		return JniLib1526443865.cZ(new Object[]{this, 1244});
	}

	public boolean isReportOnlineTime() {
		return JniLib1526443865.cZ(new Object[]{this, 1245});
	}

	public boolean isReportOpenId() {
		return JniLib1526443865.cZ(new Object[]{this, 1246});
	}

	public boolean isReportUpdateInfo() {
		return JniLib1526443865.cZ(new Object[]{this, 1247});
	}

	public void setAdAppid(String adAppid) {
		JniLib1526443865.cV(new Object[]{this, adAppid, 1248});
	}

	public void setAdAppkey(String adAppkey) {
		JniLib1526443865.cV(new Object[]{this, adAppkey, 1249});
	}

	public void setAdOpenFlag(int adOpenFlag) {
		JniLib1526443865.cV(new Object[]{this, adOpenFlag, 1250});
	}

	public void setAppParam(String appParam) {
		JniLib1526443865.cV(new Object[]{this, appParam, 1251});
	}

	public void setBuoyFlag(boolean buoyFlag) {
		JniLib1526443865.cV(new Object[]{this, buoyFlag, 1252});
	}

	public void setCallbackurl(String callbackurl) {
		JniLib1526443865.cV(new Object[]{this, callbackurl, 1253});
	}

	public void setContent(String content) {
		JniLib1526443865.cV(new Object[]{this, content, 1254});
	}

	public void setCurrency(String currency) {
		JniLib1526443865.cV(new Object[]{this, currency, 1255});
	}

	public void setCustomamtflag(int customamtflag) {
		JniLib1526443865.cV(new Object[]{this, customamtflag, 1256});
	}

	public void setGpUrl(String gpUrl) {
		JniLib1526443865.cV(new Object[]{this, gpUrl, 1257});
	}

	public void setItxFlag(boolean itxFlag) {
		JniLib1526443865.cV(new Object[]{this, itxFlag, 1258});
	}

	public void setLogFlag(boolean logFlag) {
		JniLib1526443865.cV(new Object[]{this, logFlag, 1259});
	}

	public void setLoginUrl(String loginUrl) {
		JniLib1526443865.cV(new Object[]{this, loginUrl, 1260});
	}

	public void setMerid(String merid) {
		JniLib1526443865.cV(new Object[]{this, merid, 1261});
	}

	public void setNoticeContent(String noticeContent) {
		JniLib1526443865.cV(new Object[]{this, noticeContent, 1262});
	}

	public void setNoticeFlag(int noticeFlag) {
		JniLib1526443865.cV(new Object[]{this, noticeFlag, 1263});
	}

	public void setNoticeTitle(String noticeTitle) {
		JniLib1526443865.cV(new Object[]{this, noticeTitle, 1264});
	}

	public void setNoticeUrl(String noticeUrl) {
		JniLib1526443865.cV(new Object[]{this, noticeUrl, 1265});
	}

	public void setPayFlag(boolean payFlag) {
		JniLib1526443865.cV(new Object[]{this, payFlag, 1266});
	}

	public void setPayTypeRecords(List<PayType2> payTypeRecords) {
		JniLib1526443865.cV(new Object[]{this, payTypeRecords, 1267});
	}

	public void setPayUrl(String payUrl) {
		JniLib1526443865.cV(new Object[]{this, payUrl, 1268});
	}

	public void setPlatformAnnouncementCount(int platformAnnouncementCount) {
		JniLib1526443865.cV(new Object[]{this, platformAnnouncementCount, 1269});
	}

	public void setPublicKey(String publicKey) {
		JniLib1526443865.cV(new Object[]{this, publicKey, 1270});
	}

	public void setRate(int rate) {
		JniLib1526443865.cV(new Object[]{this, rate, 1271});
	}


	public void setReportOnlineTimeFlag(boolean flag){
		JniLib1526443865.cV(new Object[]{this, flag, 1272});
	}

	public void setReportOpenId(boolean reportOpenId) {
		JniLib1526443865.cV(new Object[]{this, reportOpenId, 1273});
	}

	public void setReportUpdateInfo(boolean reportUpdateInfo) {
		JniLib1526443865.cV(new Object[]{this, reportUpdateInfo, 1274});
	}

	public void setServicePhone(String servicePhone) {
		JniLib1526443865.cV(new Object[]{this, servicePhone, 1275});
	}

	public void setSwitchAccountFlag(int switchAccountFlag) {
		JniLib1526443865.cV(new Object[]{this, switchAccountFlag, 1276});
	}

	public void setSwitchUrlFlag(int switchUrlFlag) {
		JniLib1526443865.cV(new Object[]{this, switchUrlFlag, 1277});
	}

	public void setTipinfo(String tipinfo) {
		JniLib1526443865.cV(new Object[]{this, tipinfo, 1278});
	}

	public void setUnionappid(String unionappid) {
		JniLib1526443865.cV(new Object[]{this, unionappid, 1279});
	}

	public void setUnionappkey(String unionappkey) {
		JniLib1526443865.cV(new Object[]{this, unionappkey, 1280});
	}

	public void setUpdateflag(int updateflag) {
		JniLib1526443865.cV(new Object[]{this, updateflag, 1281});
	}

	public void setUpdateurl(String updateurl) {
		JniLib1526443865.cV(new Object[]{this, updateurl, 1282});
	}

	public void setUrl(String url) {
		JniLib1526443865.cV(new Object[]{this, url, 1283});
	}

	public void setUserAgreementUrl(String userAgreementUrl) {
		JniLib1526443865.cV(new Object[]{this, userAgreementUrl, 1284});
	}

	/**
	 * 数据存储到配置文件中
	 *
	 * @return String
	 */
	public String toSave() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1285});
	}

	@Override
	public String toString() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1286});
	}
}
