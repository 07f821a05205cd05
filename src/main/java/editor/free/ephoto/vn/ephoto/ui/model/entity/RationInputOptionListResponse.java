/*
 * Adds to BaseResponse an array of options, read from the JSON key options into option_list.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import com.google.gson.annotations.SerializedName;

public class RationInputOptionListResponse extends BaseResponse
{
	@SerializedName("options")
	public RatioInputOptionItem[] option_list;

	public RatioInputOptionItem[] getOption_list()
	{
		return option_list;
	}

	public void setOption_list(RatioInputOptionItem[] option_list)
	{
		this.option_list = option_list;
	}
}
