package app.chart;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.STHChartData;
import com.evvera.iot.bean.result.STHChartResult;

import java.util.List;

/**
 * 温湿度传感器数据缓存管理接口
 */
public interface SensorDataCache {
    
    // ==================== 存储操作 ====================
    
    /**
     * 保存数据到缓存(同步方式)
     *
     * @param chartResult 图表结果
     */
    void saveDataToCache(STHChartResult chartResult);
    
    /**
     * 保存数据到缓存(异步方式)
     *
     * @param chartResult 图表结果
     */
    void saveDataToCacheInBackground(STHChartResult chartResult);
    
    // ==================== 读取操作 ====================
    
    /**
     * 加载缓存数据
     *
     * @param deviceSN 设备序列号
     * @return 缓存的图表数据
     */
    STHChartData loadCache(String deviceSN);
    
    // ==================== 元信息管理 ====================
    
    /**
     * 获取下一页令牌
     */
    String getNextToken(String deviceId);
    
    /**
     * 保存下一页令牌
     */
    void saveNextToken(String deviceId, String nextToken);
    
    /**
     * 获取最后同步时间
     */
    String getLastTime(String deviceSN);
    
    /**
     * 保存最后同步时间
     */
    void saveLastTime(String deviceSN, String lastTime);
    
    /**
     * 清除下一页令牌和最后同步时间
     */
    void clearLastTimeNextToken(String deviceId);
    
    // ==================== 缓存管理 ====================
    
    /**
     * 检查设备列表并删除缓存数据
     */
    void checkAndDeleteCache(List<DeviceBean> deviceList);
    
    /**
     * 清除内存缓存
     */
    void clearMemoryCache(String deviceSN);
    
    /**
     * 删除缓存
     */
    void deleteCache(String deviceSN);
    
    /**
     * 获取错误计数
     */
    int getErrorCount(String deviceSN);
}
