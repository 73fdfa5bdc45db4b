package com.brivaza.downloader.exceptions;

/** The download task was stopped while it ran. */
public class StopException extends Exception {
}
