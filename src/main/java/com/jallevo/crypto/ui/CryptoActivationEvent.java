/*
 * Carries one update from a crypto setup run. The update holds a phase from the enum, plus an
 * optional step text, a progress value, an error message and a set-up flag, and all of these can
 * be changed after construction.
 */
package com.jallevo.crypto.ui;

public class CryptoActivationEvent {

	public static enum CryptoSetupState
	{
		STARTED, PROGRESS, NEXT_STEP, FAILED, SUCCESS
	}
	
	private String text;
	private String errorMessage;
	private int progress;
	private CryptoSetupState currentState;
	private boolean isCryptoSetUp;
	
	/**
	 * Only the state is fixed here; the other fields keep the Java defaults of null, 0 and false
	 * until a setter runs.
	 */
	public CryptoActivationEvent(CryptoSetupState state)
	{
		currentState = state;
	}
	
	public CryptoSetupState getCurrentState()
	{
		return currentState;
	}
	
	public void setProgress(int progress)
	{
		this.progress = progress;
	}
	
	public void setStep(String stepName)
	{
		this.text = stepName;
	}
	
	public void setErrorMessage(String message)
	{
		this.errorMessage = message;
	}
	
	public String getText()
	{
		return this.text;
	}
	
	public String getError()
	{
		return this.errorMessage;
	}
	
	public int getProgress()
	{
		return this.progress;
	}
	
	public boolean isCryptoSetUp()
	{
		return this.isCryptoSetUp;
	}
	
	public void setIsCryptoSetUp(boolean value)
	{
		this.isCryptoSetUp = value;
	}
}
