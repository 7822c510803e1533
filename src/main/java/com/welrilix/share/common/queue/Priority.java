/*
 * Priority values for DialogQueue tasks, where a larger value shows earlier. The queue drops a
 * task whose priority equals one already queued, so each kind of task needs its own value.
 */
package com.welrilix.share.common.queue;

/**
 * 优先级，值越大优先级越高
 */
public class Priority {

    public static final int PRIORITY_1000 = 1000;

    /**
     * 版本更新弹窗
     */
    public static final int PRIORITY_900 = 900;

    /**
     * 隐私政策弹窗
     */
    public static final int PRIORITY_899 = 899;

    /**
     * 超级搜索弹窗
     */
    public static final int PRIORITY_800 = 800;

    public static final int  PRIORITY_500 = 500;

    public static  final  int PRIORITY_499 = 499;

    public static final int PRIORITY_498  = 498;

    public static final int PRIORITY_300= 300;

    public static final int PRIORITY_100  = 100;

    public static final int PRIORITY_101 = 101;

}
