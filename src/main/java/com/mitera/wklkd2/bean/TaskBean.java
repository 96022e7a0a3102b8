package com.mitera.wklkd2.bean;

/**
 * The answer to a picture task submission, read with Gson. DashScope puts the task under output,
 * other services under data; a refused submission carries error_msg, or DashScope's message.
 */
public class TaskBean {

    public String request_id;
    private String error_msg;
    private String message;
    private DataDTO data;
    private DataDTO output;

    public DataDTO getData() {
        return data;
    }

    public DataDTO getOutput() {
        return output;
    }

    public String getError_msg() {
        return error_msg != null ? error_msg : message;
    }

    public static class DataDTO {
        private String task_id;

        public String getTask_id() {
            return task_id;
        }
    }
}
