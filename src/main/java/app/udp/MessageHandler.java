package app.udp;

/**
 * UDP接收消息监听器
 *
 */
public interface MessageHandler
{
	/**
	 * 获取到UDP数据包消息
	 */
	void handleMessage(String msg);

}
