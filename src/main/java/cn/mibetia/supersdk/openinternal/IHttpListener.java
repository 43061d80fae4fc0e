package cn.mibetia.supersdk.openinternal;

/**
 * Description :Http请求返回对监听者
 */

public interface IHttpListener {
    /**
     * 联网结束
     *
     * @param responseData 后台返回的数据
     * @param resultCodeEntity 解析后的结果
     **/
    abstract void onComplete(String responseData, Object resultCodeEntity);

    /**
     * 联网发生异常
     *
     * @param exceptionCode 异常编码
     * @param e             异常信息
     */
    abstract void onException(int exceptionCode, Exception e);
}
