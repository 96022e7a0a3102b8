package com.mitera.wklkd2.bean;

import java.util.List;

/**
 * A picture task's state, read with Gson: under output (DashScope) or data, its status, and the
 * pictures either as results (DashScope) or as sub-task results with their final image lists.
 */
public class ResultBean {

    private String error_msg;
    private DataDTO data;
    private DataDTO output;

    public DataDTO getData() {
        return data;
    }

    public DataDTO getOutput() {
        return output;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    /**
     * Why the task gave no picture: the service's error_msg, else the message of a failed task.
     */
    public String getBaiduErrorMsg() {
        DataDTO result = data != null ? data : output;
        return error_msg != null || result == null ? error_msg : result.message;
    }

    public static class DataDTO {
        private String task_status;
        private int task_progress;
        private String message;
        private List<SubTaskResultListDTO> sub_task_result_list;
        private List<SubTaskResultListDTO> results;

        /**
         * DashScope ends a task SUCCEEDED, other services SUCCESS.
         */
        public boolean isSuccess() {
            return "SUCCEEDED".equals(task_status) || "SUCCESS".equals(task_status);
        }

        public String getTask_status() {
            return task_status;
        }

        public void setTask_status(String task_status) {
            this.task_status = task_status;
        }

        public void setTask_progress(int task_progress) {
            this.task_progress = task_progress;
        }

        public List<SubTaskResultListDTO> getSub_task_result_list() {
            return sub_task_result_list;
        }

        public List<SubTaskResultListDTO> getResults() {
            return results;
        }

        public static class SubTaskResultListDTO {
            private String url;
            private String sub_task_error_msg;
            private List<FinalImageListDTO> final_image_list;

            public String getUrl() {
                return url;
            }

            public String getSub_task_error_msg() {
                return sub_task_error_msg;
            }

            public List<FinalImageListDTO> getFinal_image_list() {
                return final_image_list;
            }

            public static class FinalImageListDTO {
                private String img_url;

                public String getImg_url() {
                    return img_url;
                }
            }
        }
    }
}
