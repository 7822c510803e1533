/*
 * Shows startup dialogs one at a time, highest priority first. Tasks wait in a TreeSet sorted by
 * descending priority. The task on screen stays in the set as current until dismissCurrent removes
 * it and moves on. Each task must call dismissCurrent when it closes or skips itself, or the queue
 * stops. When the set becomes empty, a QueueEmptyEvent is posted on RxBus.
 */
package com.welrilix.share.common.queue;

import com.welrilix.share.common.event.QueueEmptyEvent;
import com.welrilix.share.common.event.RxBus;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

/**
 * 启动弹窗队列工具类，用于集中管理多个弹窗的弹出顺序，确保弹窗按优先级顺序展示，避免同时弹窗的情况
 */
public class DialogQueue {
    private static DialogQueue instance;
    private TreeSet<QueueTask> queue = new TreeSet<>(new Comparator() {
        @Override
        public int compare(Object o, Object o1) {
            return comparePriority(( QueueTask )o, ( QueueTask )o1);
        }
        public int comparePriority(QueueTask d1, QueueTask d2) {
            // Descending order, so priority 900 sorts before 899. Equal priorities compare as 0,
            // so the set keeps only the first task queued with a given priority.
            return d2.getPriority()-d1.getPriority();
        }
    });
    private QueueTask current;

    private DialogQueue() {
    }

    public static DialogQueue getInstance() {
        if(instance == null){
            synchronized (DialogQueue.class){
                if(instance == null) {
                    instance = new DialogQueue();
                }
            }
        }
        return instance;
    }

    public void enqueue(QueueTask d) {
        if (d == null || !d.shouldShow()) {
            return;
        }
        queue.add(d);
        // Shows at once only when nothing is current; otherwise it waits for dismissCurrent. A task
        // of the current one's priority is dropped by add and leaves the current one as it is.
        if (current == null) {
            showNext();
        }
    }

    public void dismissCurrent() {
        queue.remove(current);
        current = null;
        showNext();
    }

    private void showNext() {

        List<QueueTask> needRemove = new ArrayList<>();
        // Tasks that no longer want to show are collected and removed after the loop, because
        // removing them inside the for-each would break the iteration.
        for (QueueTask dialog : queue) {
            if (dialog.shouldShow()) {
                current = dialog;
                current.show();
                break;
            }else {
                needRemove.add(dialog);
            }
        }
        for (QueueTask dialog : needRemove) {
            //过滤掉不需要展示的弹窗，确保事件会通知到
            if(queue.contains(dialog)) {
                queue.remove(dialog);
            }
        }
        if(queue==null || queue.size()==0){
            RxBus.getInstance().post(new QueueEmptyEvent());
        }
    }

    /**
     * 清空队列并释放当前弹窗
     */
    public void clear(){
        // Does not close the dialog on screen and does not post QueueEmptyEvent.
        queue.clear();
        current = null;
    }

    /**
     * 判断还有没有待显示的弹窗
     * @return 队列中是否还有弹窗
     */
    public boolean hasPending(){
        return queue.size()>0;
    }
}
