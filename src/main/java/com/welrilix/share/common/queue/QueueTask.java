package com.welrilix.share.common.queue;

/**
 * 弹窗队列任务接口
 *
 * 自定义弹窗可实现 DialogQueue 的集成调用，由 DialogQueue 管理弹窗的显示
 *
 * 实现该接口的弹窗需要定义自己的显示条件({@link com.welrilix.share.common.queue.QueueTask#shouldShow()})和显示方法({@link com.welrilix.share.common.queue.QueueTask#show()})
 *
 * 并在显示完成和关闭弹窗后调用{@code DialogQueue.getInstance().dismissCurrent()}
 *
 * 最后定义弹窗优先级，值越大优先级越高，弹窗优先级{@link  com.welrilix.share.common.queue.Priority}
 */
public interface QueueTask {
    /**
     * 获取弹窗显示条件，当判断弹窗需要显示时返回 {@code true}，否则返回{@code false}
     *
     * @return 弹窗是否需要显示
     */
    boolean shouldShow();

    /**
     * 展示弹窗方法，在弹窗显示完成和关闭弹窗后调用{@code DialogQueue.getInstance().dismissCurrent()}
     */
    void show();

    /**
     * 获取弹窗优先级，值越大优先级越高 {@link  com.welrilix.share.common.queue.Priority}
     *
     * @return 弹窗优先级
     */
    int getPriority();

    /**
     * 获取弹窗名称，用于区分弹窗
     *
     * @return 弹窗名称
     */
    String getName();
}
